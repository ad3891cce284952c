/*
 * Holds an array of word parts; equals matches two instances when both arrays are null or their
 * second elements agree ignoring case, so non-null arrays need at least two entries.
 */
package obvaza.wfb.ui;

public class WordParts
{
	private String parts[];
	
	public WordParts()
	{
	}
	
	public void setParts(String parts[])
	{
		this.parts = parts;
	}
	
	public String[] getParts()
	{
		return parts;
	}
	
	public final boolean equals(Object other)
	{
		if(other != null && other instanceof WordParts)
		{
			WordParts otherParts = (WordParts)other;
			
			return ((otherParts.parts == null && parts == null)
					||(otherParts.parts != null && parts != null && otherParts.parts[1].toLowerCase().equals(parts[1].toLowerCase())));
		}
		
		return false;
	}
}
