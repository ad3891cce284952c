/*
 * Keeps one static history of up to 32 items, shared by all callers, with top pointing at the
 * current item. undo and redo move top, and push cuts off any redo entries.
 */
package obvaza.wfb.ui;

/** Stores a history of items to navigate back or forward.*/
public class UndoStack
{
	private static Object items[] = new Object[32];
	private static int top = -1;

	public static void push(Object item)
	{
		if(item == null)
			return;
		
		// Pushing an item equal to the current one replaces it without adding a step.
		if(top > -1 && items[top].equals(item))
		{
			items[top] = item;
			return;
		}
		top++;
		
		// When the array is full, the oldest item is shifted out; e.g. a 33rd push keeps top at 31
		// and drops index 0.
		if(top >= items.length)
		{
			top = items.length - 1;
			Object newItems[] = new Object[items.length];
			for(int c = 1; c < items.length; c++)
			{
				newItems[c -1] = items[c];
			}
			items = newItems;
		}
		
		items[top] = item;
		
		if(top < items.length - 1 && items[top + 1] != null)
		{
			for(int c = top + 1; c < items.length; c++)
			{
				items[c] = null; 
			}
		}
	}
	
	public static boolean canRedo()
	{
		if(top < items.length - 1 && items[top + 1] != null)
			return true;
		return false;
	}
	
	public static boolean canUndo()
	{
		if(top > 0)
			return true;
		return false;
	}
	
	public static Object undo()
	{
		if(canUndo())
		{
			top--;
			return items[top];
		}
		return null;
	}
	
	public static Object redo()
	{
		if(canRedo())
		{
			top++;
			return items[top];
		}
		return null;
	}
	
	public static Object current()
	{
		if(top > -1)
			return items[top];
		return null;
	}
	
	public static void pop()
	{
		if(top > -1)
		{
			items[top] = null;
			top--;
		}
	}
}
