/*
 * Checks a first start with no stored acceptance. The licence dialog shows OK and Quit, key 1
 * closes it, and the acceptance survives a save and reload as the dirty flag.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicenseDialogTest
{
   @Test
   public void keyOneAcceptsTheLicenceAndTheAcceptanceIsStored() throws Exception
   {
      // start(false) deletes Factbook.ini and writes no new one.
      Program.start(false);

      assertTrue(Program.dialog() instanceof LicenseDialog);
      String text = Program.page();
      assertTrue(text, text.contains("AGREEMENT") && text.contains("terms."));
      assertEquals("OK", Program.softKey(1));
      assertEquals("Quit", Program.softKey(4));

      Program.press(1);
      assertNull(Program.dialog());
      Preferences.save();
      Preferences.load();
      assertTrue(Preferences.getInstance().isDirty());
   }
}
