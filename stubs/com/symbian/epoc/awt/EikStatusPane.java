/*
 * Stand-in for the handheld's AWT extension (com.symbian.epoc.awt), which exists only on the
 * device. Styles 0, 1 and 2 give no, a narrow (20 pixels) or a wide (40 pixels) status pane along
 * the top of the screen; as on the device, the application's frames are given the area left.
 */
package com.symbian.epoc.awt;

import java.awt.Frame;
import java.awt.Rectangle;

public class EikStatusPane
{
   private static final int[] paneHeights = {0, 20, 40};

   public static void setStatusPaneStyle(int style)
   {
      int pane = paneHeights[style];
      CKONToolkit.applicationArea = new Rectangle(0, pane, 640, 200 - pane);
      Frame[] frames = Frame.getFrames();
      for (int i = 0; i < frames.length; i++)
      {
         frames[i].setBounds(CKONToolkit.getAvailableScreenRect());
         frames[i].validate();
      }
   }
}
