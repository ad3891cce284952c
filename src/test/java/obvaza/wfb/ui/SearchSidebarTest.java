package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;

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
      Program.press(2);
      SearchBar bar = Program.host().getNavigationPanel();
      assertTrue(Program.host().isSidebarShown());
      SuggestPanel suggestions = bar.getSuggestions();
      MarkupCanvas list = (MarkupCanvas) Program.child(suggestions, MarkupCanvas.class, 0);
      TextField input = (TextField) Program.child(bar, TextField.class, 0);

      input.setText("ke");
      Program.idle();
      String shown = Program.words(list);
      assertTrue(shown, shown.startsWith("Kenya Kenya Kingman Reef Kingman Reef Kiribati"));

      suggestions.pageForward();
      Program.idle();
      assertTrue(Program.words(list).startsWith("Kingman Reef"));
      suggestions.pageBack();
      Program.idle();
      assertTrue(Program.words(list).startsWith("Kenya"));

      suggestions.moveDown();
      suggestions.moveDown();
      assertEquals("Kingman Reef", suggestions.getSelectedWord());
      suggestions.moveUp();
      assertEquals("Kenya", suggestions.getSelectedWord());

      // unregistered, the pick starts a random lookup
      Program.enter(input);
      assertEquals(1, Preferences.getInstance().getUseCount());
      assertTrue(Program.page().contains("Categories"));
   }

   @Test
   public void getQueryKeepsTheAllowedCharactersWithSingleSpaces() throws Exception
   {
      SearchBar bar = Program.host().getNavigationPanel();
      TextField input = (TextField) Program.child(bar, TextField.class, 0);
      input.setText("  new  york! ");
      assertEquals("new york", bar.getQuery());
      input.setText("St. Kitts-Nevis, o'Hara/2+");
      assertEquals("St. Kitts-Nevis, o'Hara/2+", bar.getQuery());
      input.setText(" !?* ");
      assertEquals(null, bar.getQuery());
      input.setText("");
      assertEquals(null, bar.getQuery());
   }
}
