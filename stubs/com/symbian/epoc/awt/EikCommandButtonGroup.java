/*
 * Stand-in for the handheld's AWT extension (com.symbian.epoc.awt), which exists only on the
 * device. The four soft keys beside the screen, drawn here as a column of buttons. As on the
 * device, they stay usable while a modal dialog is up.
 */
package com.symbian.epoc.awt;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class EikCommandButtonGroup extends Panel
{
   private final Button[] buttons = new Button[4];
   private final String[] texts = new String[4];
   private final Vector listeners = new Vector();

   public EikCommandButtonGroup()
   {
      setLayout(new GridLayout(4, 1, 0, 2));
      for (int i = 0; i < 4; i++)
      {
         final int id = i + 1;
         buttons[i] = new Button("");
         buttons[i].setFocusable(false);
         buttons[i].addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               press(id);
            }
         });
         add(buttons[i]);
      }
   }

   public void addNotify()
   {
      super.addNotify();
      Component top = this;
      while (top != null && !(top instanceof Window))
         top = top.getParent();
      if (top != null)
         ((Window) top).setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
   }

   public Dimension getPreferredSize()
   {
      return new Dimension(96, 200);
   }

   public void setText(int id, String text)
   {
      texts[id - 1] = text;
      buttons[id - 1].setLabel(text == null ? "" : text);
   }

   public String getText(int id)
   {
      return texts[id - 1];
   }

   public void setEnabled(int id, boolean enabled)
   {
      buttons[id - 1].setEnabled(enabled);
   }

   public boolean isEnabled(int id)
   {
      return buttons[id - 1].isEnabled();
   }

   public void addCBAListener(CBAListener listener)
   {
      listeners.addElement(listener);
   }

   /**
    * Sends the press of soft key id (1 to 4) to the listeners.
    */
   private void press(int id)
   {
      CBAEvent event = new CBAEvent(this, id);
      for (int i = 0; i < listeners.size(); i++)
         ((CBAListener) listeners.elementAt(i)).cbaActionPerformed(event);
   }
}
