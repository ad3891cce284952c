/*
 * Stand-in for the handheld's AWT extension (com.symbian.epoc.awt), which exists only on the
 * device. Receives the presses of the soft keys.
 */
package com.symbian.epoc.awt;

import java.util.EventListener;

public interface CBAListener extends EventListener
{
   void cbaActionPerformed(CBAEvent event);
}
