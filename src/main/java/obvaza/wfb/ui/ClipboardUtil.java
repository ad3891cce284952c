/*
 * Puts the given text on the system clipboard as a StringSelection and passes a null owner.
 */
package obvaza.wfb.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

public class ClipboardUtil 
{
   public static void copyToClipboard(String text)
   { 
      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      StringSelection ss = new StringSelection(text);
      clipboard.setContents(ss, null);
   }  
}
