package obvaza.wfb.ui;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;

import obvaza.wfb.s80.WFB;

/**
 * Run by ExitTest in a JVM of its own: starts the program, picks the wide status pane and leaves
 * by start-page key 4 ("key") or by closing the window ("close").
 */
public class ExitDriver
{
   public static void main(String[] args) throws Exception
   {
      Program.start(true);
      Program.choose(WFB.styleFullItem);
      if (args[0].equals("key"))
         Program.press(4);
      else
         EventQueue.invokeLater(new Runnable()
         {
            public void run()
            {
               Program.frame.dispatchEvent(new WindowEvent(Program.frame, WindowEvent.WINDOW_CLOSING));
            }
         });
      Thread.sleep(20000);
      System.exit(3);
   }
}
