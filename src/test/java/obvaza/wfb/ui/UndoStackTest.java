/*
 * Drives the static UndoStack: it keeps only the newest thirty-two items, undo and redo step
 * through them, and a push after an undo drops the forward history.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class UndoStackTest
{
   @Test
   public void keepsTheNewestThirtyTwoAndStepsBackAndForward()
   {
      // Forty pushes leave item8 to item39 (40 - 32 = 8), so undoing as far as possible ends on
      // item8.
      for (int i = 0; i < 40; i++)
         UndoStack.push("item" + i);
      Object oldest = null;
      while (UndoStack.canUndo())
         oldest = UndoStack.undo();
      assertEquals("item8", oldest);
      // The history is static and shared, so popping until current() is null empties it before the
      // next steps.
      while (UndoStack.current() != null)
         UndoStack.pop();

      UndoStack.push("a");
      UndoStack.push("b");
      UndoStack.push("c");
      assertEquals("b", UndoStack.undo());
      assertEquals("a", UndoStack.undo());
      assertFalse(UndoStack.canUndo());
      assertNull(UndoStack.undo());
      assertEquals("b", UndoStack.redo());

      // a new item drops the forward history; an equal one takes the current place
      UndoStack.push("d");
      assertFalse(UndoStack.canRedo());
      // An equal but distinct object, so assertSame proves the new push took the current place.
      String same = new String("d");
      UndoStack.push(same);
      assertSame(same, UndoStack.current());
      assertEquals("b", UndoStack.undo());

      UndoStack.pop();
      assertEquals("a", UndoStack.current());
   }
}
