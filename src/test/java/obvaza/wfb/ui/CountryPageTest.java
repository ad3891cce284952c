/*
 * End-to-end tests of entry pages in the running program, which is started once with the licence
 * accepted. Each test first opens its own page, by lookup or by menu item, then follows links by
 * key on the markup view shown. It then checks the page words, the clipboard, dialogs, soft keys
 * and the host's content. All tests share one frame, so a test that opens a dialog closes it
 * again. Otherwise view() would keep finding that dialog instead of the page.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import obvaza.wfb.s80.WFB;

/**
 * The pages of one entry and what their links open, reached as the program's own links reach
 * them.
 */
public class CountryPageTest
{
   @BeforeClass
   public static void startProgram() throws Exception
   {
      Program.start(true);
   }

   /**
    * Reads the system clipboard as a String, where the copy links put their text; getData throws
    * if the clipboard holds no text.
    */
   private static String clipboard() throws Exception
   {
      return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
   }

   @Test
   public void countryPageShowsNameCategoriesMapLinkAndCodesBehindTheToggle() throws Exception
   {
      Program.lookUp("Kenya");
      MarkupCanvas view = Program.view();
      String page = Program.words(view);
      assertTrue(page, page.contains("Kenya") && page.contains("Categories") && page.contains("Government")
            && page.contains("Communications") && page.contains("Map"));
      assertNotNull(Program.link(view, "_MAP_KE"));
      // The three-letter code is not on the first page; following the _DET toggle below brings it
      // in, with the other codes.
      assertFalse(page, page.contains("KEN"));

      Program.follow(view, "_DET");
      page = Program.words(view);
      assertTrue(page, page.contains(".ke") && page.contains("KEN") && page.contains("404")
            && page.contains("FIPS 10-4:"));
   }

   @Test
   public void linkKeysOnAClearedPageSelectNothing() throws Exception
   {
      Program.lookUp("Kenya");
      final MarkupCanvas view = Program.view();
      // Both steps run on the event thread, as real input does; invokeAndWait makes the assertion
      // run only after both have finished.
      EventQueue.invokeAndWait(() ->
      {
         view.setText(null);
         // With the text cleared there are no links, so the key that moves to the next link must
         // leave nothing selected.
         view.handleKey(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
      });
      assertNull(view.getSelected());
   }

   @Test
   public void categoryPageShowsItsFieldsWithJumpOnKeyOne() throws Exception
   {
      Program.lookUp("Kenya");
      Program.follow(Program.view(), "_CAT_0");
      String page = Program.page();
      assertTrue(page, page.contains("Government") && page.contains("Country name")
            && page.contains("conventional short form:") && page.contains("Kenya"));
      // On a category page soft key 1 is labelled Jump and is enabled.
      assertEquals("Jump", Program.softKey(1));
      assertTrue(Program.frame.getCommandButtons().isEnabled(1));
   }

   @Test
   public void copyPutsTheFieldOnTheClipboardAndSaysSo() throws Exception
   {
      Program.lookUp("Kenya");
      Program.follow(Program.view(), "_CAT_0");
      // _COPY_0,0 copies the first field of the first category. The clipboard text joins the field
      // name, the entry name in brackets, and the sub-field with a capital first letter, followed
      // by its value.
      Program.follow(Program.view(), "_COPY_0,0");
      assertEquals("Country name (Kenya): Conventional short form: Kenya", clipboard());
      assertTrue(Program.dialog() instanceof MessageDialog);
      assertEquals("Clipboard Event", Program.dialog().getTitle());

      // Key 1 closes the confirmation, after which dialog() finds no showing dialog.
      Program.press(1);
      assertEquals(null, Program.dialog());
   }

   @Test
   public void definitionLinkShowsTheTopicTextThatCanBeCopied() throws Exception
   {
      Program.lookUp("Kenya");
      Program.follow(Program.view(), "_CAT_0");
      Program.follow(Program.view(), "_DEF_Country name");
      String page = Program.page();
      assertTrue(page, page.contains("Definition") && page.contains("approved"));

      // On a definition page _COPY puts the topic text itself on the clipboard, with no field
      // prefix in front of it.
      Program.follow(Program.view(), "_COPY");
      assertTrue(clipboard(), clipboard().startsWith("This entry includes all forms of the country's name"));
      // Closes the clipboard dialog so that later tests reach the page view, not the dialog.
      Program.press(1);
   }

   @Test
   public void mapLinkShowsTheMapAndBackReturnsToTheCountry() throws Exception
   {
      Program.lookUp("Kenya");
      Program.follow(Program.view(), "_MAP_KE");
      // The map replaces the article panel as the host's content, and soft key 2 stays enabled.
      assertTrue(Program.host().getContent() instanceof ImagePane);
      assertTrue(Program.frame.getCommandButtons().isEnabled(2));

      // ImagePane handles key 2 by showing the article panel again and passing the command on to
      // it, which returns to the country page.
      Program.press(2);
      assertTrue(Program.host().getContent() instanceof ArticlePanel);
      assertTrue(Program.page().contains("Categories"));
   }

   @Test
   public void specialEntriesOpenTheirPages() throws Exception
   {
      // Each special entry is a menu item; its page starts with the item's label followed by a
      // space.
      MenuItem[] items = {WFB.worldItem, WFB.europeanUnionItem, WFB.arcticOceanItem, WFB.pacificOceanItem,
            WFB.atlanticOceanItem, WFB.indianOceanItem, WFB.southernOceanItem};
      for (int i = 0; i < items.length; i++)
      {
         Program.choose(items[i]);
         String page = Program.page();
         assertTrue(page, page.startsWith(items[i].getLabel() + " ") && page.contains("Categories"));
      }
   }

   @Test
   public void severalMatchesGiveTheNumberedListWhoseLinksOpenTheEntry() throws Exception
   {
      Program.lookUp("Congo");
      String page = Program.page();
      assertTrue(page, page.contains("There is more than one match for Congo")
            && page.contains("Congo, Democratic Republic of the") && page.contains("Congo, Republic of the"));

      // A short key can match code columns of several entries; AS lists both Australia and
      // American Samoa.
      Program.lookUp("AS");
      page = Program.page();
      assertTrue(page, page.contains("Australia") && page.contains("American Samoa"));

      // Links on the match list are keyed by the entry name itself.
      Program.follow(Program.view(), "American Samoa");
      assertTrue(Program.page().contains("Categories"));
   }

   @Test
   public void aNameWithNoMatchGivesTheClosestMatches() throws Exception
   {
      // A misspelt name gives the closest-match page, whose links are also keyed by entry name.
      Program.lookUp("Kenia");
      MarkupCanvas view = Program.view();
      String page = Program.words(view);
      assertTrue(page, page.contains("There is no exact match for") && page.contains("Kenya"));

      Program.follow(view, "Kenya");
      page = Program.page();
      assertTrue(page, page.startsWith("Kenya ") && page.contains("Categories"));
   }
}
