/*
 * Tests the storage of Preferences, and the refusal of a registration code that does not match.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class PreferencesTest
{
   @Test
   public void savedValuesComeBackAndAMissingFileGivesTheDefaults() throws Exception
   {
      File ini = new File(System.getProperty("user.dir"), "Factbook.ini");
      new File(System.getProperty("user.dir")).mkdirs();
      // Deleting Factbook.ini first makes load fall back to the defaults: list size 1, not dirty.
      ini.delete();
      Preferences.load();
      Preferences prefs = Preferences.getInstance();
      assertEquals(1, prefs.getListSize());
      assertFalse(prefs.isDirty());

      prefs.setListSize(0);
      prefs.markDirty();
      // Five calls to recordUse must come back as a use count of 5 after a save and load.
      for (int i = 0; i < 5; i++)
         prefs.recordUse();
      Preferences.save();
      Preferences.load();
      prefs = Preferences.getInstance();
      assertEquals(0, prefs.getListSize());
      assertTrue(prefs.isDirty());
      assertEquals(5, prefs.getUseCount());
   }

   @Test
   public void aWrongRegistrationCodeIsRefusedAndForgotten() throws Exception
   {
      // After a user id and a code that do not match are stored in lastQuery and lastFile,
      // isLoggedIn is false and both stored values are null.
      Preferences.getInstance().setLastQuery("user@example.com");
      Preferences.getInstance().setLastFile("ABC-DEF-GHI-JKL");
      assertFalse(Activation.isLoggedIn());
      assertNull(Preferences.getInstance().getLastFile());
      assertNull(Preferences.getInstance().getLastQuery());

      // A code in the usual four-group pattern that does not match the id is refused, and the copy
      // stays logged out.
      assertFalse(Activation.validate("user@example.com", "YYY-YYY-YYY-YYY"));
      assertFalse(Activation.isLoggedIn());
   }
}
