/*
 * Starts the program once and drives the View and Tools menus through Program.choose. Status pane
 * choices resize the frame at once, and the settings survive a save and reload of Preferences. The
 * Tools items switch between the search view and the start page, and open an About dialog that
 * soft key 1 closes.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import org.junit.BeforeClass;
import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class ViewAndToolsMenuTest
{
   @BeforeClass
   public static void startProgram() throws Exception
   {
      // Both tests share this one started program and whatever state each leaves behind.
      Program.start(true);
   }

   @Test
   public void statusPaneChoicesApplyAtOnceAndAreKeptForTheNextStart() throws Exception
   {
      // It starts under the 20-pixel narrow pane; no pane gives the full 640 x 200, and the
      // 40-pixel wide pane leaves 160 pixels of height.
      assertEquals(new Rectangle(0, 20, 640, 180), Program.frame.getBounds());
      Program.choose(WFB.styleNoneItem);
      assertEquals(new Rectangle(0, 0, 640, 200), Program.frame.getBounds());
      Program.choose(WFB.styleFullItem);
      assertEquals(new Rectangle(0, 40, 640, 160), Program.frame.getBounds());

      Preferences.save();
      Preferences.load();
      assertEquals(2, Preferences.getInstance().getListSize());
   }

   @Test
   public void toolsOpenTheSearchViewTheStartPageAndAbout() throws Exception
   {
      Program.choose(WFB.searchViewItem);
      assertTrue(Program.host().isSidebarShown());
      assertTrue(Program.page().contains("Random searches"));

      Program.choose(WFB.mainScreenItem);
      assertFalse(Program.host().isSidebarShown());
      assertTrue(Program.page().contains("Unregistered version"));

      Program.choose(WFB.aboutItem);
      assertTrue(Program.dialog() instanceof MessageDialog);
      assertEquals("About", Program.dialog().getTitle());
      // Soft key 1 closes the dialog, so dialog() then returns null.
      Program.press(1);
      assertEquals(null, Program.dialog());
   }
}
