/*
 * Checks the demo limit. The first random lookup shows a country and sets the use count to 1. Once
 * the count reaches 180, the next one shows the limit page, and its key 1, labelled Register,
 * opens LoginPanel.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class DemoLookupTest
{
   @Test
   public void randomLookupsShowCountriesUntilTheDemoLimitPage() throws Exception
   {
      Program.start(true);
      Program.choose(WFB.randomLookupItem);
      String page = Program.page();
      assertTrue(page, page.contains("Categories"));
      assertEquals(1, Preferences.getInstance().getUseCount());

      // recordUse is called directly to reach the limit without making 179 more lookups.
      while (Preferences.getInstance().getUseCount() < 180)
         Preferences.getInstance().recordUse();
      Program.choose(WFB.randomLookupItem);
      page = Program.page();
      assertTrue(page, page.contains("demo look-ups reached") && page.contains("limit of 180"));
      assertEquals("Register", Program.softKey(1));

      Program.press(1);
      assertTrue(Program.host().getContent() instanceof LoginPanel);
   }
}
