/*
 * Starts the program with Program.start(true) and checks what the start page shows. It checks the
 * labels of the four menus on the frame's menu bar, the texts of soft keys 1, 2 and 4, and the
 * unregistered notice in the page text. It then follows the _REG link and expects a LoginPanel in
 * the host.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Menu;
import java.awt.MenuBar;

import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class StartTest
{
   /**
    * Builds "Label: item item ..." by adding each item's label after a space, so a separator shows
    * as its label "-", as in "Go to: Back Forward - Random lookup".
    */
   private static String items(Menu menu)
   {
      StringBuffer labels = new StringBuffer(menu.getLabel()).append(':');
      for (int i = 0; i < menu.getItemCount(); i++)
         labels.append(' ').append(menu.getItem(i).getLabel());
      return labels.toString();
   }

   @Test
   public void opensTheStartPageWithItsMenusSoftKeysAndLinks() throws Exception
   {
      WFB frame = Program.start(true);

      MenuBar bar = frame.getMenuBar();
      assertEquals("View: No status pane Narrow status pane Wide status pane", items(bar.getMenu(0)));
      assertEquals("Tools: Search... Main screen Register - About", items(bar.getMenu(1)));
      assertEquals("Go to: Back Forward - Random lookup", items(bar.getMenu(2)));
      assertEquals("Special entries: World - European Union - Pacific Ocean Atlantic Ocean Indian Ocean"
            + " Southern Ocean Arctic Ocean", items(bar.getMenu(3)));

      assertEquals("Register", Program.softKey(1));
      assertEquals("Demo", Program.softKey(2));
      assertEquals("Quit", Program.softKey(4));
      String page = Program.page();
      assertTrue(page, page.contains("Unregistered version") && page.contains("Please register!"));

      Program.follow(Program.view(), "_REG");
      assertTrue(Program.host().getContent() instanceof LoginPanel);
   }
}
