/*
 * Stand-in for the handheld's AWT extension (com.symbian.epoc.awt), which exists only on the
 * device. The screen is 640 x 200; the application area is what the status pane leaves of it.
 */
package com.symbian.epoc.awt;

import java.awt.Rectangle;

public class CKONToolkit
{
   static Rectangle applicationArea = new Rectangle(0, 0, 640, 200);

   public static Rectangle getAvailableScreenRect()
   {
      return new Rectangle(applicationArea);
   }
}
