/*
 * Checks history after two lookups. The Back and Forward menu items, and soft keys 2 and 3, move
 * between the two country pages. Each is enabled only when there is a page to step to.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class HistoryTest
{
   private static void assertOn(String name) throws Exception
   {
      String page = Program.page();
      assertTrue(page, page.startsWith(name + " ") && page.contains("Categories"));
   }

   @Test
   public void backAndForwardStepThroughThePagesByMenuAndSoftKey() throws Exception
   {
      Program.start(true);
      Program.lookUp("Kenya");
      Program.lookUp("Chad");
      assertOn("Chad");
      assertTrue(WFB.backItem.isEnabled());
      assertFalse(WFB.forwardItem.isEnabled());

      Program.choose(WFB.backItem);
      assertOn("Kenya");
      Program.choose(WFB.forwardItem);
      assertOn("Chad");
      Program.press(2);
      assertOn("Kenya");
      // On the oldest page there is nowhere to go back to, so key 2 is disabled.
      assertFalse(Program.frame.getCommandButtons().isEnabled(2));
      Program.press(3);
      assertOn("Chad");
   }
}
