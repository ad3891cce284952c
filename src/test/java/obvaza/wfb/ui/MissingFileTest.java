/*
 * Checks that opening an entry whose database file is absent shows the "Required file missing"
 * dialog, with Close on key 4.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class MissingFileTest
{
   @Test
   public void aMissingEntryFileGivesTheRequiredFileWarning() throws Exception
   {
      Program.start(true);
      File entry = new File(Dictionary.class.getResource("/databases/xx").toURI());
      File aside = new File(entry.getPath() + ".aside");
      // The file is renamed aside, not deleted. The finally block puts it back even if choosing
      // the item throws, so later tests still find it.
      assertTrue(entry.renameTo(aside));
      try
      {
         Program.choose(WFB.worldItem);
      }
      finally
      {
         aside.renameTo(entry);
      }
      assertTrue(Program.dialog() instanceof TextDialog);
      assertEquals("Required file missing", Program.dialog().getTitle());
      assertEquals("Close", Program.softKey(4));
   }
}
