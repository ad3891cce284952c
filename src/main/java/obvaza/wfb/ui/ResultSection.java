/*
 * Tree node holding a name and an ordered Vector of children, which may be strings, string
 * buffers, nested sections or anything else. cleanupTree prunes the tree depth first. It drops
 * nulls, empty text and other types, and nested sections left empty and without a name.
 */
package obvaza.wfb.ui;

import java.util.Vector;

public class ResultSection {
	/**
	 * Mirrors children.size(): addChild increments it, removeChild resets it from the vector, and
	 * cleanupTree rereads it on each pass as removals shrink it.
	 */
	public int count = 0;
	public String name;
	
	private final Vector children = new Vector();
	
	public final void addChild(Object child)
	{
		children.addElement(child);
		count ++;
	}
	
	public final boolean removeChild(Object child)
	{
		boolean b = children.removeElement(child);
		count = children.size();
		return b;
	}
	
	public final Object getChild(int index)
	{
		return children.elementAt(index);
	}
	
	public final void setName(String newName)
	{
		name = newName;
	}

	public final void cleanupTree()
	{
		int index;
		Object next;
		
		for(index = 0; index < count; index ++)
		{
			next = children.elementAt(index);
			if(next == null)
			{
				System.out.println("cleanupTree(): null value, cleaning up " + next);
				removeChild(next);
				// Stepping back one keeps the loop on the element that slid into this slot; e.g.
				// removing "" at index 1 of [a, "", b] moves b to index 1, which the next pass
				// visits.
				index --;
			}
			else if(next instanceof ResultSection)
			{
				((ResultSection)next).cleanupTree();
				// an empty section is dropped only when it has no usable name either
				if(((ResultSection)next).count == 0)
				{
					System.out.println("cleanupTree(): GeosResultSection doesn't have content, cleaning up " + next);
					if(((ResultSection)next).name == null || ((ResultSection)next).name.length() <= 1)
					{
						System.out.println("cleanupTree(): GeosResultSection doesn't have name, cleaning up " + next);
						removeChild(next);
						index --;
					}
				}
			}
			else if(next instanceof String)
			{
				if(((String)next).length() <= 0)
				{
					System.out.println("cleanupTree(): String instance is empty, cleaning up " + next);
					removeChild(next);
					index --;
				}
			}
			else if(next instanceof StringBuffer)
			{
				if(((StringBuffer)next).length() <= 0)
				{
					System.out.println("cleanupTree(): StringBuffer instance is empty, cleaning up " + next);
					removeChild(next);
					index --;
				}
			}
			else
			{
				System.out.println("cleanupTree(): invalid object type, cleaning up " + next);
				removeChild(next);
				index --;
			}
		}
	}
	
	public final String toString()
	{
		if(name == null)
			return "unnamed section";
		return name;
	}
}
