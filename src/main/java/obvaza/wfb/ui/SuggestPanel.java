/*
 * Keeps a lowercase prefix, a Vector of words fetched for it and a page offset, and renders the
 * visible slice as markup in the list canvas. updateQuery either re-renders the words it has or
 * starts a QueryWorker thread that fills one page from the word source; pageForward later pulls
 * single words on demand. A pending prefix lets a running worker be redirected instead of starting
 * a second one. Arrow keys and buttons move the selection or scroll by one row, and Enter or a
 * link click reports the chosen word to result listeners.
 */
package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Paged list of words for the current prefix. Words come one per nextWord call from the Localizer
 * and are shown as links in the markup canvas, which sits between two arrow buttons.
 */
public class SuggestPanel extends Panel
{
	/**
	 * Shared by every instance and set only in onResize; until the first resize it is zero, so a
	 * worker fetches nothing and the list shows the no-suggestions message.
	 */
	private static int rowsPerPage = 0;
	private final Vector resultListeners = new Vector(2);
	private final Vector focusListeners = new Vector(2);
	private final Localizer wordSource;
	private final MainPanel host;
	private final MarkupCanvas listView = new MarkupCanvas(20, 60, 80, 35) 
	{
		public final void handleKey(KeyEvent e)
		{
			// keys are handled by the listeners registered in the constructor
		}
	};
	/**
	 * Words fetched for currentPrefix in source order; it may grow past one page as pageForward
	 * adds words, and pageOffset is the index of the first visible one.
	 */
	private final Vector suggestions = new Vector();
	private String currentPrefix;
	/**
	 * True when the first fetched word does not start with the prefix, so a longer prefix cannot
	 * match anything new and the list is reused as it is.
	 */
	private boolean prefixOnly;
	private int width, height, pageOffset;
	private QueryWorker worker;
	/**
	 * True only after refreshList rendered at least one word; paging, selection moves and the
	 * buttons stay inactive while it is false.
	 */
	private boolean loaded;
	/**
	 * selectedWord keeps the selection key across a re-render; lastText is the last message set
	 * through setListText.
	 */
	private String selectedWord, lastText;
	
	private ImageButton prevButton = new ImageButton(MainPanel.upArrowActiveImage, MainPanel.upArrowInactiveImage);
	private ImageButton nextButton = new ImageButton(MainPanel.downArrowActiveImage, MainPanel.downArrowInactiveImage);
	
	private final Color background = Color.white, accentColor = new Color(73, 124, 175);
	private final Theme listStyle;
	
	public SuggestPanel(Localizer selectionSource, MainPanel owner)
	{
		// Null layout, so layoutComponents places the three children by hand.
		setLayout(null);
		
		host = owner;
		wordSource = selectionSource;
		
		setBackground(background);
		
		addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				onResize(e);
			}
		});
		
	listView.addLinkListener(new UpdateListener()
	{
		public void onUpdate(SelectionEvent e)
		{
			onSelection(e);
		}
	});
	listView.addKeyListener(new KeyAdapter()
	{
		public void keyPressed(KeyEvent e)
		{
			onListKey(e);
		}
	});
	
	listView.addViewportListener(new CursorListener()
	{
		public void onViewportChanged(CursorEvent e)
		{
			SuggestPanel.this.onViewportChanged(e);
		}
	});
		
		
		prevButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onPrevClick(e);
			}
		});
		prevButton.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				onPrevKey(e);
			}
		});
		nextButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onNextClick(e);
			}
		});
		nextButton.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				onNextKey(e);
			}
		});
		
		listStyle = new Theme();
		listStyle.selectionBox = true;
		listStyle.fullWidthSelection = true;
		listStyle.bodyFont = MainPanel.mediumFont;
		listStyle.altFont1 = MainPanel.largeBoldFont;
		listStyle.plainColor = Color.black;
		listStyle.tagColor2 = Color.white;
		listStyle.primaryColor = new Color(0,48,133);
		listStyle.accentColor = Color.white;
		listStyle.successColor = new Color(11, 178, 0);
		listStyle.whiteColor = Color.white;
		listStyle.icon1 = MainPanel.bulletImage;
		
		listView.setTheme(listStyle);
		listView.setFocusTraversable(false);
		
		prevButton.setNormalColor(background);
		prevButton.setPressedColor(accentColor);
		nextButton.setNormalColor(background);
		nextButton.setPressedColor(accentColor);
		// Held buttons keep firing, scrolling one row per repeat.
		prevButton.setAutoRepeat(true);
		nextButton.setAutoRepeat(true);
		
		setBackground(Color.white);
		
		add(prevButton);
		add(listView);
		add(nextButton);
	}
	
	public synchronized void addFocusListener(FocusListener l)
	{
		focusListeners.addElement(l);
	}
	
	public synchronized void removeFocusListener(FocusListener l)
	{
		focusListeners.removeElement(l);
	}
	
	public boolean isFocusTraversable()
	{
		return false;
	}
	
	/**
	 * Accepts a new prefix; null is treated as empty, and prefixes are compared ignoring case.
	 */
	public final synchronized void updateQuery(String prefix)
	{
		if(prefix == null)
			prefix = "";
		
		// a running lookup is redirected to the new prefix, or kept when the prefix returns to its own; the worker
		// reloading its own pending prefix passes through
		if(worker != null && worker.isAlive() && worker.pending != prefix)
		{
			// Example: a worker runs for "ab", the user types "abc" and then deletes back to "ab";
			// pending becomes "abc" and then null, so the worker finishes its own prefix.
			worker.setPending(prefix.equalsIgnoreCase(currentPrefix) ? null : prefix);
			return;
		}
		// Any prefix change starts again from the first word.
		pageOffset = 0;
		String truePrefix = prefix.toLowerCase();
		if(truePrefix.equals(currentPrefix))
		{
			refreshList();
			return;
		}
		// Example: current "ab", new "abc" and first word "abcess": the loaded words already cover
		// it, so only a re-render happens and currentPrefix stays "ab".
		if(currentPrefix != null && truePrefix.startsWith(currentPrefix))
		{
			if(prefixOnly || (suggestions.size() > 0 && suggestions.elementAt(0).toString().toLowerCase().startsWith(truePrefix)))
			{
				refreshList();
				return;
			}
		}
		// This is set before the worker starts, because run() passes currentPrefix to every
		// nextWord call.
		currentPrefix = truePrefix;
		
		// The fetch runs off the caller's thread; if the worker cannot start, a message takes the
		// place of the list.
		try
		{worker = new QueryWorker();worker.start();
		}catch(OutOfMemoryError oomErr)
		{
			System.gc();
			oomErr.printStackTrace();
			setListText("<vs> 60 <f1> <c1> <center> Out of memory </center> <me> ");
		}
		catch(Throwable t)
		{
			System.gc();
			t.printStackTrace();
			setListText("<vs> 60 <f1> <c1> <center> Error </center> <me> ");
		}
	}
	
	/**
	 * Fills suggestions with up to one page of words on its own thread, reading and writing the
	 * panel's fields directly.
	 */
	private final class QueryWorker extends Thread
	{
		/**
		 * Prefix requested while this worker runs; it is checked after each nextWord call and once
		 * more after rendering.
		 */
		public String pending;
		private boolean cancelled;
		public void setPending(String p)
		{
			pending = p;
		}
		public final void run()
		{
			prefixOnly = false;
			
			suggestions.removeAllElements();
			loaded = false;
			try
			{
				// Stops at a full page, at a null word from the source, or at a pending prefix.
				while(suggestions.size() < getRowsPerPage())
				{
					String next = wordSource.nextWord(currentPrefix);
					
					if(pending != null)
					{
						suggestions.removeAllElements();
						// Clearing currentPrefix makes updateQuery skip its same-prefix shortcut
						// and fetch again.
						currentPrefix = null;
						updateQuery(pending);
						return;
					}
						
					if(next == null)
					{
						break;
					}
					// Empty words and repeats of the last added word are skipped; e.g. cat, cat,
					// cats gives cat, cats.
					if(next.length() > 0 && (suggestions.size() == 0 || !next.equals(suggestions.elementAt(suggestions.size() - 1))))
						suggestions.addElement(next);
				}
			}catch(OutOfMemoryError oomErr)
			{
				System.gc();
				oomErr.printStackTrace();
				setListText("<vs> 60 <f1> <c1> <center> Out of memory </center> <me> ");
				return;
			}catch(Throwable t)
			{
				System.gc();
				t.printStackTrace();
				setListText("<vs> 60 <f1> <c1> <center> Out of memory </center> <me> ");
				return;
			}
			// Example: prefix "xq" with first word "xylem" sets prefixOnly, so typing "xqz" later
			// reuses this list.
			if(suggestions.size() > 0 && !suggestions.elementAt(0).toString().toLowerCase().startsWith(currentPrefix))
			{
				prefixOnly = true;
			}
			
			if(cancelled)
				return;

			refreshList();
			if(cancelled)
				return;
			// Picks up a prefix that arrived while the page was rendering.
			if(pending != null)
				updateQuery(pending);
		}
	}
	
	/**
	 * Scrolls one row, not one page. Example: five rows and five words at offset 0 move to offset
	 * 1, which needs a sixth word from the source; a null word or an exception puts the offset
	 * back.
	 */
	public final void pageForward()
	{
		String word;
			if(!loaded)
				return;
			pageOffset ++;
			
			if(pageOffset + rowsPerPage <= suggestions.size())
			{
				refreshList();
				return;
			}
			
			try
			{
				// Keeps fetching while the source repeats the last stored word.
				do
				{
					word = wordSource.nextWord(currentPrefix);
					if(word == null)
					{
						pageOffset --;
						return;
					}
				}
				while(suggestions.size() != 0 && suggestions.elementAt(suggestions.size() - 1).equals(word));
				
				suggestions.addElement(word);
				refreshList();
			}catch(Exception e)
			{
				// a failed lookup leaves the list as it is
				pageOffset --;
			}
	}
	
	/**
	 * Steps back one row, never before the first word.
	 */
	public final void pageBack()
	{
		if(pageOffset > 0 && loaded)
		{
			pageOffset --;
			
			refreshList();
		}
	}
	
	/**
	 * With nothing selected, the last visible row is picked. From the top row it scrolls back one
	 * row and reselects the new top row; otherwise the selection moves up within the page.
	 */
	public final void moveUp()
	{
		Hyperlink link;
		if(!loaded)
			return;
		link = listView.getSelected();
		
		if(link == null)
		{
			listView.selectItem(listView.lastVisibleItem(true), false);
			return;
		}
		else if(link.equals(listView.firstVisibleItem(true)))
		{
			pageBack();
			listView.selectItem(listView.firstVisibleItem(true), false);
			return;
		}
		
		listView.selectPrevious();
	}
	
	/**
	 * Mirror of moveUp: with nothing selected, the first row is picked, and from the bottom row it
	 * scrolls forward one row, fetching a word if needed.
	 */
	public final void moveDown()
	{
		Hyperlink link;
		
		if(!loaded)
			return;

		link = listView.getSelected();
		
		if(link == null)
		{
			listView.selectItem(listView.firstVisibleItem(true), false);
			return;
		}
		else if(link.equals(listView.lastVisibleItem(true)))
		{
			pageForward();
			listView.selectItem(listView.lastVisibleItem(true), false);
			return;
		}
		
		listView.selectNext();
	}
	
	/**
	 * Drops the remembered selection as well, so refreshList does not restore it, and returns to
	 * the first word.
	 */
	public final void clearSelection()
	{
		selectedWord = null;
		listView.selectItem(null, false);
		pageOffset = 0;
		refreshList();
	}
	
	/**
	 * Reads the canvas's live selection rather than the cached selectedWord.
	 */
	public final String getSelectedWord()
	{
		Hyperlink link = listView.getSelected();
		
		if(link == null)
			return null;
		return link.key;
	}
	
	/**
	 * Shows a message in place of the word list and marks the list not loaded; the same message
	 * set twice in a row while unloaded is not redrawn.
	 */
	public final void setListText(String newText)
	{
		if(!loaded && newText != null && newText.equals(lastText))
			return;
		loaded = false;
		selectedWord = null;
		listView.setText(newText);
		lastText = newText;
	}
	
	public final void addResultListener(SelectionListener l)
	{
		resultListeners.addElement(l);
	}
	
	/**
	 * Renders words pageOffset to pageOffset + rowsPerPage - 1 as links keyed by the word; e.g.
	 * offset 2, five rows and six words show indices 2 to 5. The selection key is saved first and
	 * reselected after setText, because the new text replaces the old links.
	 */
	private final synchronized void refreshList()
	{
		loaded = false;
		StringBuffer display = new StringBuffer(); 
		
		if(suggestions.size() == 0)
		{
			display.append("<vs> 60 <f1> <c1> ").append(Messages.noSuggestionsTitle).append(" <me>");
			listView.setText(display.toString());
			return;
		}
		
		display.append("<br> <nb> <c2> <f1> <lo> 6 ");
		
		int index;
		String word;
		Hyperlink l;
		
		l = listView.getSelected();
		if(l != null)
			selectedWord = l.key;
		
		for(index = pageOffset; index < pageOffset + rowsPerPage && index < suggestions.size(); index++)
		{
			word = (String)suggestions.elementAt(index);
			display.append("<a href\"").append(word).append("\"> ").append(word).append(" </a> <br> ");
		}
		display.append("</nb> <me>");
		loaded = true;
		listView.setText(display.toString());
		
		if(selectedWord != null)
			listView.selectItemByKey(selectedWord, false);
	}
	
	/**
	 * Both buttons are off without a loaded list. Next is off when the last visible word equals
	 * the source's lastWord.
	 */
	private final void updateButtons()
	{
		if(suggestions.size() < 1 || !loaded)
		{
			prevButton.setEnabled(false);
			nextButton.setEnabled(false);
		}
		else
		{
			if(pageOffset <= 0)
				prevButton.setEnabled(false);
			else
				prevButton.setEnabled(true);
			
			// Index of the last visible word; with offset 2, five rows and six words, min(6, 5)
			// gives 5.
			int last = Math.min(pageOffset + rowsPerPage - 1, suggestions.size() - 1); 
				if(suggestions.elementAt(last).equals(wordSource.lastWord()))
					nextButton.setEnabled(false);
				else
					nextButton.setEnabled(true);
		}
	}
	
	/**
	 * Centres the arrow buttons at the top and bottom and fills the gap with the list, 4 pixels in
	 * from each side. Example: height 200 and 20-pixel buttons give the list y 22 and height 156,
	 * and put the next button at y 179. Nothing happens until the panel has a non-zero size.
	 */
	public final void layoutComponents()
	{
		if(width == 0 || height == 0)
			return;
		
		prevButton.setBounds((width - prevButton.width) / 2, 1, prevButton.width, prevButton.height);
		listView.setBounds(
				4, 
				prevButton.height + 2, 
				width - 8, 
				height - prevButton.height - nextButton.height - 2 - 2);
		nextButton.setBounds((width - nextButton.width) / 2, prevButton.height + 2 + height - prevButton.height - nextButton.height - 2 -2 + 1, 
				nextButton.width, nextButton.height);
	}

	/**
	 * Rounds a proposed height down to whole text rows plus the buttons and gaps. Example: row
	 * height 17, descent 3, 20-pixel buttons and height 210 give rows (210 - 47) / 17 = 9 and
	 * fitted 3 + 153 + 46 = 202. Returns the given height when no Graphics is available or
	 * anything throws, and never returns more than it.
	 */
	public final int clampHeight(int newHeight)
	{
		int bodyHeight, rows, fittedHeight;
		FontMetrics metrics;
		
		try
		{
			Graphics gr = getGraphics();
			metrics = gr.getFontMetrics();
			gr.dispose();
			bodyHeight = metrics.getMaxDescent() + metrics.getMaxAscent();
			rows = (newHeight - prevButton.height - nextButton.height - 2 - 2 - metrics.getMaxDescent()) / (bodyHeight + listStyle.lineSpacing);
			fittedHeight = metrics.getMaxDescent() + rows * (bodyHeight + listStyle.lineSpacing) + 2 + prevButton.height + nextButton.height + 2 + 2; 
			if(fittedHeight > newHeight)
				return newHeight;
			return fittedHeight;
		}catch(Throwable e)
		{
			e.printStackTrace();
		}
		return newHeight;
	}

	/**
	 * Number of body-font rows that fit between the buttons, using the same formula as
	 * clampHeight; it is 0 when no Graphics is available, which leaves pages empty.
	 */
	private final int rowsForHeight(int newHeight)
	{
		int rows;
		FontMetrics metrics;
		
		try
		{
			Graphics gr = getGraphics();
			gr.setFont(listStyle.bodyFont);
			metrics = gr.getFontMetrics();
			rows = (newHeight - prevButton.height - nextButton.height - 2 - 2 - metrics.getMaxDescent()) / (metrics.getMaxDescent() + metrics.getMaxAscent() + listStyle.lineSpacing);
			gr.dispose();
			return rows;
		}catch(Throwable e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Listeners receive a StatusEvent holding the word, in the order they were added.
	 */
	private final void notifyResults(String selection)
	{
		StatusEvent evt = new StatusEvent(this, selection);
		int index;
		
		for(index = 0; index < resultListeners.size(); index++)
		{
				((SelectionListener)resultListeners.elementAt(index)).onSelection(evt);
		}
	}
	
	static int getRowsPerPage() {
		return rowsPerPage;
	}
	
	/**
	 * Recomputes the page size and fetches again for the current prefix, because a page now holds
	 * a different number of words. Repeated events with an unchanged size are ignored.
	 */
	private final void onResize(ComponentEvent e)
	{
		int newWidth = getSize().width;
		int newHeight = getSize().height;
		
		if(newWidth == width && newHeight == height)
			return;
		
		this.width = newWidth;
		this.height = newHeight;
		
		layoutComponents();
		rowsPerPage = rowsForHeight(height);
		String query = currentPrefix;
		
		// a running lookup reads currentPrefix, so it is handed the requery instead
		if(worker != null && worker.isAlive())
		{
			worker.setPending(query);
			return;
		}
		// Cleared so updateQuery does not take its same-prefix shortcut; on the first resize the
		// prefix is null and becomes empty.
		currentPrefix = null;
		updateQuery(query);
	}
	
	private final void onSelection(SelectionEvent e)
	{
		notifyResults(e.item.key);
	}
	
	/**
	 * Up and Down move the selection, paging at the edges; Enter reports the selected word if
	 * there is one.
	 */
	private final void onListKey(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		
		if(keyCode == KeyEvent.VK_UP)
		{
			moveUp();
		}
		else if(keyCode == KeyEvent.VK_DOWN)
		{
			moveDown();
		}
		else if(keyCode == KeyEvent.VK_ENTER)
		{
			Hyperlink l = listView.getSelected();
			if(l != null)
				notifyResults(l.key);
		}
	}
	
	/**
	 * The buttons are refreshed only here, after the canvas reports a viewport change.
	 */
	private final void onViewportChanged(CursorEvent e)
	{
		updateButtons();
	}
	
	private final void onPrevClick(ActionEvent e)
	{
		pageBack();
	}
	/**
	 * These are the same bindings as onListKey, so arrows and Enter still work while a button
	 * holds focus.
	 */
	private final void onPrevKey(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		
		if(keyCode == KeyEvent.VK_UP)
		{
			moveUp();
		}
		else if(keyCode == KeyEvent.VK_DOWN)
		{
			moveDown();
		}
		else if(keyCode == KeyEvent.VK_ENTER)
		{
			Hyperlink l = listView.getSelected();
			if(l != null)
				notifyResults(l.key);
		}
	}
	
	private final void onNextClick(ActionEvent e)
	{
		pageForward();
	}
	
	private final void onNextKey(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		
		if(keyCode == KeyEvent.VK_UP)
		{
			moveUp();
		}
		else if(keyCode == KeyEvent.VK_DOWN)
		{
			moveDown();
		}
		else if(keyCode == KeyEvent.VK_ENTER)
		{
			Hyperlink l = listView.getSelected();
			if(l != null)
				notifyResults(l.key);
		}
	}
}
