/*
 * Tests the search sidebar and its suggestion list in the running program, started once with the
 * licence accepted. The tests cover prefix matches, paging and selection, and the cleaning of
 * queries. They also cover dropping a prefix superseded during a lookup, the dots in a list too
 * narrow, and an image panel drawing a larger image. The list fills from worker threads, so each
 * change is followed by Program.idle before the words are read.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchSidebarTest
{
   @BeforeClass
   public static void startProgram() throws Exception
   {
      Program.start(true);
   }

   @Test
   public void suggestionsFollowThePrefixPageAndStartALookup() throws Exception
   {
      // Key 2 shows the sidebar, as isSidebarShown confirms.
      Program.press(2);
      SearchBar bar = Program.host().getSearchBar();
      assertTrue(Program.host().isSidebarShown());
      SuggestPanel suggestions = bar.getSuggestions();
      MarkupCanvas list = (MarkupCanvas) Program.child(suggestions, MarkupCanvas.class, 0);
      TextField input = (TextField) Program.child(bar, TextField.class, 0);

      input.setText("ke");
      Program.idle();
      String shown = Program.words(list);
      // Each name shows twice among the view's words, so the first page reads Kenya, Kingman Reef,
      // Kiribati, each name doubled.
      assertTrue(shown, shown.startsWith("Kenya Kenya Kingman Reef Kingman Reef Kiribati"));

      suggestions.pageForward();
      Program.idle();
      // After pageForward the list starts at Kingman Reef; pageBack brings Kenya back to the top.
      assertTrue(Program.words(list).startsWith("Kingman Reef"));
      suggestions.pageBack();
      Program.idle();
      assertTrue(Program.words(list).startsWith("Kenya"));

      suggestions.moveDown();
      suggestions.moveDown();
      // After two moves down the second name is selected, and one move up returns to the first.
      assertEquals("Kingman Reef", suggestions.getSelectedWord());
      suggestions.moveUp();
      assertEquals("Kenya", suggestions.getSelectedWord());

      // unregistered, the pick starts a random lookup
      Program.enter(input);
      // Enter on the pick counts as one demo look-up.
      assertEquals(1, Preferences.getInstance().getUseCount());
      assertTrue(Program.page().contains("Categories"));
   }

   @Test
   public void getQueryKeepsTheAllowedCharactersWithSingleSpaces() throws Exception
   {
      SearchBar bar = Program.host().getSearchBar();
      TextField input = (TextField) Program.child(bar, TextField.class, 0);
      input.setText("  new  york! ");
      // getQuery trims the ends, turns runs of spaces into one space and drops characters outside
      // its set, such as '!'. Letters, digits, spaces and . - , ' / + are kept, as the next input
      // shows.
      assertEquals("new york", bar.getQuery());
      input.setText("St. Kitts-Nevis, o'Hara/2+");
      assertEquals("St. Kitts-Nevis, o'Hara/2+", bar.getQuery());
      input.setText(" !?* ");
      // When nothing allowed is left, getQuery gives null, just as for an empty field.
      assertEquals(null, bar.getQuery());
      input.setText("");
      assertEquals(null, bar.getQuery());
   }

   @Test
   public void aPrefixTypedAndDeletedDuringALookupIsNotLookedUp() throws Exception
   {
      Program.lookUp("Kenya");
      final CountDownLatch release = new CountDownLatch(1);
      final Vector asked = new Vector();
      // This Localizer records each key it is asked for and blocks in nextWord until the latch is
      // released. The first query therefore keeps a lookup busy while the next two arrive.
      SuggestPanel suggestions = new SuggestPanel(new Localizer()
      {
         public String nextWord(String key)
         {
            asked.addElement(key);
            try
            {
               release.await();
            }
            catch (InterruptedException e)
            {
            }
            return null;
         }

         public String lastWord()
         {
            return null;
         }
      }, Program.host());

      suggestions.updateQuery("ke");
      suggestions.updateQuery("ken");
      suggestions.updateQuery("ke");
      release.countDown();
      Program.idle();
      // Only ke may be asked. ken was replaced before the blocked lookup ended, and the final ke
      // is the query already looked up.
      assertEquals("[ke]", asked.toString());
   }

   @Test
   public void aListTooNarrowForTheDotsShowsTheDotsAlone() throws Exception
   {
      Program.lookUp("Kenya");
      SuggestPanel suggestions = Program.host().getSearchBar().getSuggestions();
      final MarkupCanvas list = (MarkupCanvas) Program.child(suggestions, MarkupCanvas.class, 0);
      final Dimension size = list.getSize();
      // The width is set on the event thread and restored before the assertion, so the shared list
      // does not stay narrow for the other tests.
      EventQueue.invokeAndWait(() -> list.setSize(12, size.height));
      suggestions.updateQuery("zi");
      Program.idle();
      String shown = Program.words(list);
      EventQueue.invokeAndWait(() -> list.setSize(size));
      // At 12 pixels wide there is no room for text before the dots, so Zimbabwe's line shows the
      // dots alone.
      assertTrue(shown, shown.startsWith("Zimbabwe ... "));
   }

   @Test
   public void aLargerImageSetAfterTheFirstPaintIsDrawnWhole() throws Exception
   {
      Frame frame = new Frame();
      ImagePanel panel = new ImagePanel(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB));
      frame.add(panel);
      // addNotify gives the panel a peer without showing the frame, so paint can be called
      // directly on BufferedImage graphics.
      frame.addNotify();
      // A first paint with the 10 by 10 image, so the larger image is set after the panel has
      // already painted once.
      panel.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics());

      BufferedImage larger = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
      Graphics graphics = larger.getGraphics();
      graphics.setColor(Color.red);
      graphics.fillRect(0, 0, 30, 30);
      panel.setImage(larger);
      BufferedImage screen = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
      panel.paint(screen.getGraphics());
      frame.dispose();
      // Pixel (29,29) is the larger image's far corner. Red there means the whole 30 by 30 image
      // was drawn, not just the first image's 10 by 10 area.
      assertEquals(Color.red.getRGB(), screen.getRGB(29, 29));
   }
}
