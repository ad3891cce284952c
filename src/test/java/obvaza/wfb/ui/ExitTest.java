/*
 * Checks that both ways of leaving the program save the preferences. Each run starts ExitDriver in
 * a separate JVM, with its own working directory, and waits up to 60 seconds for it to end. The
 * test then reads back the Factbook.ini that the run wrote, as one serialized Preferences object.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExitTest
{
   /** Runs the program until it ends the way given and returns the preferences it left. */
   private static Preferences leave(String how) throws Exception
   {
      // A directory per way of leaving keeps the two runs' Factbook.ini and out.log files apart.
      File dir = new File(System.getProperty("user.dir"), "exit-" + how);
      dir.mkdirs();
      Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), ExitDriver.class.getName(), how)
            .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "out.log")).start();
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      // ExitDriver ends with 3 if the program is still running after 20 seconds, so 0 shows that
      // the program's own exit ended the run.
      assertEquals(0, program.exitValue());
      ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, "Factbook.ini")));
      Preferences saved = (Preferences) in.readObject();
      in.close();
      return saved;
   }

   @Test
   public void keyFourAndClosingTheWindowSaveThePreferencesAndEnd() throws Exception
   {
      Preferences saved = leave("key");
      // List size 2 comes from choosing the wide status pane; the dirty flag is the licence
      // acceptance stored by start(true).
      assertEquals(2, saved.getListSize());
      assertTrue(saved.isDirty());
      assertEquals(2, leave("close").getListSize());
   }
}
