/*
 * Stand-in for the handheld's AWT extension (com.symbian.epoc.awt), which exists only on the
 * device. A press of one soft key; its id is the key's number, 1 to 4 from the top.
 */
package com.symbian.epoc.awt;

import java.util.EventObject;

public class CBAEvent extends EventObject
{
   private final int id;

   public CBAEvent(Object source, int id)
   {
      super(source);
      this.id = id;
   }

   public int getID()
   {
      return id;
   }
}
