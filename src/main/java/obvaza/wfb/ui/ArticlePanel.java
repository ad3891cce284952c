/*
 * Displays factbook content in an AWT panel. It builds markup strings and hands them to a
 * MarkupCanvas, and a scroll bar is added only for entry pages. Lookups go to the shared data
 * model in service, whose status and result listeners turn each event into a progress message or
 * into a HistoryEntry pushed on UndoStack. showEntry then dispatches on the entry's content type
 * to the matching page builder. The int mode field is the shared state: each page builder sets it,
 * and refresh, updateButtons, updateCommands, onCommand and onLinkClicked all branch on it.
 */
package obvaza.wfb.ui;

import com.symbian.epoc.awt.EikCommandButtonGroup;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import obvaza.factbook.AccessLimitException;
import obvaza.factbook.LookupException;
import obvaza.wfb.s80.WFB;

/**
 * Panel that renders factbook pages, search prompts and messages in a
 * markup text view with an optional scroll bar.
 */
public class ArticlePanel extends Panel implements Navigable,
		CommandListener {

	/**
	 * Text view created with four fixed integer arguments. Its handleKey override turns arrow keys
	 * into paging and link selection, and Enter into firing the selected link as a link event.
	 */
	private final MarkupCanvas textView = new MarkupCanvas(
			100, 400, 1400, 700) {

		public final void handleKey(KeyEvent e) {
			int key = e.getKeyCode();
			// Up and Down page the view, while Left and Right move the selection among the links
			// currently visible. Other key codes fall through and do nothing in this handler.
			if (key == KeyEvent.VK_UP)
				pageUp();
			else if (key == KeyEvent.VK_DOWN)
				pageDown();
			else if (key == KeyEvent.VK_LEFT)
				selectPreviousVisible();
			else if (key == KeyEvent.VK_RIGHT)
				selectNextVisible();
			else if (key == KeyEvent.VK_ENTER) {
				// Enter with no link selected is ignored, so fireLinkClicked never receives null.
				Hyperlink link = getSelected();
				if (link != null)
					fireLinkClicked(link);
			}
		}
	};
	private final ImagePane imageView;
	private final Scrollbar scrollBar = new Scrollbar(
			Scrollbar.VERTICAL);

	/**
	 * Size at the last layout. onResized and activate compare it with getSize() so the panel is
	 * laid out again only when the size has really changed. Both start at zero, so the first real
	 * resize always triggers a layout.
	 */
	private int panelWidth, panelHeight;
	/**
	 * Whether the scroll bar is a child of the panel. It starts false, so the first layout gives
	 * the text view the full width.
	 */
	private boolean scrollVisible;

	/**
	 * normalStyle is used for messages and entry pages, and altStyle only for the start page. Both
	 * are replaced by configured instances in the constructor and get their fonts from
	 * applyFontSize.
	 */
	private Theme normalStyle = new Theme(),
			altStyle = new Theme();

	/**
	 * Set when a redraw is asked for while another panel is in front. activate clears it and
	 * redraws once.
	 */
	private boolean pendingRefresh;
	private MainPanel host;
	private SearchBar searchField;

	/**
	 * Page kind. showStartPage sets 0, every entry page sets 1, showSearchPrompt sets 2,
	 * showMessage gets 3 for lookup progress and 4 for transitions, showNoResult and showNoContent
	 * set 4, and showDemoLimit sets 5.
	 */
	private int mode = 0;
	private Dictionary service;
	/**
	 * Entry being displayed. After each push it is also the top of UndoStack, and saveState writes
	 * the scroll offset and selection into it so a later redraw can restore them.
	 */
	private HistoryEntry currentEntry;

	/**
	 * Soft-key button group shared through a static field of MainPanel. updateCommands rewrites
	 * its labels and enabled states from mode.
	 */
	private final EikCommandButtonGroup commandGroup;

	/**
	 * The host must already hold its search bar and map view, because both are fetched here and
	 * the search bar gets a listener straight away.
	 */
	public ArticlePanel(MainPanel host) {
		super();

		this.host = host;

		// The data model comes from the application singleton. The status and result listeners
		// added below are on that model, so lookups started from the menu items, the search field
		// or links all report back to this panel.
		service = WFB.getInstance()
				.getDataModel();

		searchField = host.getSearchBar();
		imageView = host.getMapView();
		commandGroup = MainPanel.buttonGroup;

		// With no layout manager, layoutPanel places the text view and scroll bar by hand from
		// panelWidth and panelHeight.
		setLayout(null);

		// Every resize goes to onResized, which ignores events that leave the size unchanged.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(
					ComponentEvent e) {
				onResized(e);
			}
		});

		// A selection event from the preferences redraws the current page, either at once or on
		// the next activate when another panel is showing. The deselection callback is left empty.
		Preferences.getInstance().addListener(
				new SelectionListener2() {
					public void onSelected(
							PrefsEvent e) {
						onRegistrationChanged(e);
					}

					public void onDeselected(
							PrefsEvent e) {
					}
				});

		// Moving the bar scrolls the text view, and syncScrollBar handles the other direction.
		// Each side writes only when the values differ, so an update coming from one side does not
		// bounce back from the other.
		scrollBar
				.addAdjustmentListener(new AdjustmentListener() {
					public void adjustmentValueChanged(
							AdjustmentEvent e) {
						onScroll(e);
					}
				});

		// Lookup status events become progress pages in onLookupStarted.
		service
				.addLookupListener(new StatusListener() {
					public void handle(
							LookupEvent e) {
						onLookupStarted(e);
					}
				});

		// Result events become history entries in handleLookupResult.
		service
				.addResultListener(new WordListener() {
					public void onResult(DataEvent e) {
						handleLookupResult(e);
					}
				});

		// Viewport changes in the text view are copied onto the scroll bar.
		textView
				.addViewportListener(new CursorListener() {
					public void onViewportChanged(
							CursorEvent e) {
						syncScrollBar(e);
					}
				});

		// Link activations from the text view, by Enter or otherwise, go to onLinkClicked.
		textView
				.addLinkListener(new UpdateListener() {
					public void onUpdate(
							SelectionEvent e) {
						onLinkClicked(e);
					}
				});

		// Keys typed in the text view can start a new search, clear the field, or jump to the
		// start of a block.
		textView
				.addKeyListener(new KeyAdapter() {
					public final void keyPressed(
							KeyEvent e) {
						onKeyPressed(e);
					}
				});

		// Gaining focus clears any selection in the search field's suggestion list. Losing focus
		// is ignored.
		textView
				.addFocusListener(new FocusListener() {
					public void focusGained(
							FocusEvent e) {
						onFocusGained(e);
					}

					public void focusLost(
							FocusEvent e) {
					}
				});

		// The search field's action command carries the query text into onSearch.
		searchField
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onSearch(e);
					}
				});

		// Menu items are handled next: view switches, history back and forward, a random lookup,
		// and fixed lookups for the world, the European Union and five oceans. Each fixed lookup
		// passes true as its second argument, as link clicks do.
		WFB.searchViewItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onSearchClicked(e);
					}
				});

		WFB.mainScreenItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onMainScreenClicked(e);
					}
				});

		WFB.backItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onPreviousClicked(e);
					}
				});

		WFB.forwardItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onNextClicked(e);
					}
				});

		WFB.randomLookupItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onRandomLookupClicked(e);
					}
				});

		WFB.worldItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onWorldClicked(e);
					}
				});

		WFB.europeanUnionItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onEuropeanUnionClicked(e);
					}
				});

		WFB.arcticOceanItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onArcticClicked(e);
					}
				});

		WFB.pacificOceanItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onPacificClicked(e);
					}
				});

		WFB.atlanticOceanItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onAtlanticClicked(e);
					}
				});

		WFB.indianOceanItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onIndianClicked(e);
					}
				});

		WFB.southernOceanItem
				.addActionListener(new ActionListener() {
					public void actionPerformed(
							ActionEvent e) {
						onSouthernClicked(e);
					}
				});

		// Colours and icons for normalStyle. icon4 is left unset here, because buildCountryInfo
		// stores the current flag image in that slot before emitting a country header.
		normalStyle = new Theme();
		normalStyle.plainColor = Color.black;
		normalStyle.tagColor2 = Color.white;
		normalStyle.tagColor3 = new Color(
				113, 178, 242);
		normalStyle.tagColor4 = new Color(0, 130,
				211);
		normalStyle.tagColor5 = new Color(196, 208,
				235);
		normalStyle.tagColor6 = Color.red;
		normalStyle.icon1 = MainPanel.greenArrowImage;
		normalStyle.icon2 = MainPanel.copyImage;
		normalStyle.icon3 = MainPanel.dividerImage;
		normalStyle.icon5 = MainPanel.miniProgressImage;
		normalStyle.icon7 = MainPanel.headerImage;
		normalStyle.icon8 = MainPanel.bulletImage;
		normalStyle.icon9 = MainPanel.hourglassImage;
		normalStyle.icon10 = MainPanel.postDownImage;
		normalStyle.icon11 = MainPanel.postUpImage;
		normalStyle.icon13 = MainPanel.curveImage;

		normalStyle.primaryColor = new Color(0, 48,
				133);
		normalStyle.accentColor = new Color(0, 48,
				133);
		normalStyle.selectionBox = true;
		normalStyle.successColor = new Color(255,
				204, 0);
		normalStyle.highlightColor = new Color(255,
				204, 0);
		normalStyle.whiteColor = Color.white;
		// Integer arithmetic gives 80 * 3 = 240 and 240 / 8 = 30. This value is also used below as
		// the scroll bar's unit increment.
		normalStyle.scrollStep = 80 * 3 / 8;
		normalStyle.lineSpacing = 2;

		// altStyle copies three of normalStyle's tag colours and has its own icon set. It sets no
		// scrollStep, so the scroll bar's step always comes from normalStyle.
		altStyle = new Theme();
		altStyle.plainColor = Color.black;
		altStyle.tagColor2 = Color.white;
		altStyle.tagColor3 = normalStyle.tagColor3;
		altStyle.tagColor4 = normalStyle.tagColor4;
		altStyle.tagColor5 = normalStyle.tagColor5;

		altStyle.primaryColor = new Color(0, 48,
				133);
		altStyle.accentColor = new Color(0, 48,
				133);
		altStyle.selectionBox = true;
		altStyle.successColor = new Color(255,
				204, 0);
		altStyle.highlightColor = new Color(255,
				204, 0);
		altStyle.whiteColor = Color.white;
		altStyle.grayColor = Color.gray;
		altStyle.lineSpacing = 2;
		altStyle.icon1 = MainPanel.wfbLogoImage;
		altStyle.icon2 = MainPanel.logoImage;
		altStyle.icon3 = MainPanel.greenArrowImage;


		// Fonts are assigned only after both themes exist, because applyFontSize writes into both
		// of them.
		applyFontSize();

		// One unit step on the bar moves by normalStyle.scrollStep, which is 30.
		scrollBar
				.setUnitIncrement(normalStyle.scrollStep);

	}

	public boolean isFocusTraversable() {
		// Return false to disable focus traversal
		return false;
	}

	/**
	 * Chooses fonts from the font size preference. Value 0 gives normalStyle small secondary
	 * fonts, 1 gives medium ones and 2 gives large ones, while altStyle stays medium for both 1
	 * and 2. Any other value leaves whatever fonts the themes already had. The constructor is the
	 * only caller, so the choice is made once, when the panel is built.
	 */
	private final void applyFontSize() {
		if (Preferences.getInstance().getFontSize() == 0) {
			normalStyle.bodyFont = MainPanel.mediumBoldFont;
			normalStyle.altFont1 = MainPanel.mediumBoldFont;
			normalStyle.altFont2 = MainPanel.smallBoldAltFont;
			normalStyle.altFont3 = MainPanel.smallPlainFont;
			normalStyle.altFont4 = MainPanel.smallBoldAltFont;

			altStyle.bodyFont = MainPanel.smallPlainFont;
			altStyle.altFont1 = MainPanel.smallBoldAltFont;
		} else if (Preferences.getInstance()
				.getFontSize() == 1) {
			normalStyle.bodyFont = MainPanel.mediumBoldFont;
			normalStyle.altFont1 = MainPanel.mediumBoldFont;
			normalStyle.altFont2 = MainPanel.mediumBoldFont;
			normalStyle.altFont3 = MainPanel.mediumFont;
			normalStyle.altFont4 = MainPanel.mediumBoldFont;

			altStyle.bodyFont = MainPanel.mediumFont;
			altStyle.altFont1 = MainPanel.mediumBoldFont;
		} else if (Preferences.getInstance()
				.getFontSize() == 2) {
			normalStyle.bodyFont = MainPanel.largeBoldFont;
			normalStyle.altFont1 = MainPanel.largeBoldFont;
			normalStyle.altFont2 = MainPanel.largeBoldFont;
			normalStyle.altFont3 = MainPanel.largeFont;
			normalStyle.altFont4 = MainPanel.largeBoldFont;

			altStyle.bodyFont = MainPanel.mediumFont;
			altStyle.altFont1 = MainPanel.mediumBoldFont;
		}
	}

	/**
	 * A repeated call with the same value returns at once. Only a real change triggers
	 * layoutPanel, which also clears the text.
	 */
	public final void setScrollVisible(boolean value) {
		if (scrollVisible == value)
			return;

		scrollVisible = value;

		layoutPanel();
	}

	/**
	 * Clears the text, then sizes the children. With the bar shown the text view loses an 8-pixel
	 * column on the right; for example, a width of 240 gives a 232-wide text view and a bar at x
	 * 232. Children are added by index, so the text view is always child 0 and the bar child 1,
	 * and remove(1) drops only the bar.
	 */
	private final void layoutPanel() {
		if (scrollVisible) {
			textView.setText(null);
			textView.setBounds(0, 0, panelWidth - 8,
					panelHeight);
			scrollBar.setBounds(panelWidth - 8, 0, 8,
					panelHeight);
			// The first visible amount is the whole panel height. syncScrollBar replaces it with
			// the view's own figures on the next viewport event.
			scrollBar.setVisibleAmount(panelHeight);

			textView.refresh();

			// A count of 0 covers the first layout, and a count of 1 covers switching from hidden
			// to shown. With two children nothing is added again.
			if (getComponentCount() == 0) {
				add(textView, 0);
				add(scrollBar, 1);
			} else if (getComponentCount() == 1) {
				add(scrollBar, 1);
			}
		} else {
			// When the bar is hidden, the text is cleared before the bar is removed and the text
			// view is widened back to the full panel width.
			textView.setText(null);

			if (getComponentCount() > 1)
				remove(1);

			textView.setBounds(0, 0, panelWidth,
					panelHeight);

			textView.refresh();

			if (getComponentCount() == 0)
				add(textView, 0);
		}
	}

	/**
	 * Shows a centred title and message page in the given mode, such as progress text while a
	 * lookup runs. The host brings this panel forward first, so the message is visible even when
	 * the lookup started elsewhere. A null title or message is treated as empty. Any Throwable is
	 * printed and swallowed, so a failing message never breaks the lookup or navigation that
	 * called it.
	 */
	public void showMessage(int mode, String title,
			String message) {
		try {
			// setMode runs before the text is cleared, so when an entry page is being left its
			// scroll offset and selection are still readable and get saved.
			setMode(mode);

			textView.setText(null);

			host.showArticlePanel();

			textView.requestFocus();
			textView.setTheme(normalStyle);

			if (title == null)
				title = "";
			if (message == null)
				message = "";

			StringBuffer sb = new StringBuffer();
			sb.append("<vs> 28 <f2> ");
			// An extra break goes before the title only when there is a title but no message. For
			// example, the map-loading message passes a null message and gets the break, while
			// showMessage(4, null, null) does not.
			if (message.length() == 0
					&& title.length() > 0)
				sb.append("<br> ");
			sb
					.append("<c1> <center> ");
			sb.append(title);
			sb
					.append(" </center> <vs> 8 <center> <ig9> </center> <vs> 81 <br> <c4> <center> ");
			sb.append(message);
			sb.append(" </center> <me>");

			textView.setText(sb.toString());

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * saveState acts only while mode is still 1, so the saved state must be captured before the
	 * new value is assigned. Switching from 1 to 1 saves nothing.
	 */
	private final void setMode(int mode) {
		// Save text state
		if (this.mode == 1 && mode != 1)
			saveState();

		this.mode = mode;
	}

	/**
	 * Records the text view's scroll offset and selected position on the current entry. The entry
	 * page builders pass them back through setTextWithScroll and selectItemAt, so going back
	 * through history returns to the same spot.
	 */
	private final void saveState() {
		if (currentEntry != null
				&& mode == 1) {
			currentEntry.scrollOffset = textView
					.getScrollOffset();
			currentEntry.selectedKey = textView
					.getSelectedPosition();
		}
	}

	/**
	 * Mode-4 page for a lookup whose result was empty. Unlike showNoContent it does not ask the
	 * host to show this panel.
	 */
	private final void showNoResult() {
		textView.requestFocus();

		setMode(4);

		textView.setTheme(normalStyle);

		StringBuffer sb = new StringBuffer();

		sb
				.append("<vs> 70 <c4> <bg> 1 <vs> 1 <c5> <bg> 150 <c1> <f4> <br> <center> ");
		sb.append(Messages.noResult);
		sb
				.append(" </center> <vs> 4 <c4> <bg> 1 <vs> 1 <c2> <bg> 150 <me>");

		textView.setText(sb.toString());

		updateCommands();
		updateButtons();
	}

	/**
	 * Mode-4 page for an empty search from a logged-in user. It ends by bringing this panel
	 * forward, because the search field can fire while another panel is showing.
	 */
	private final void showNoContent() {
		setMode(4);

		textView.setTheme(normalStyle);

		StringBuffer sb = new StringBuffer();

		sb
				.append("<vs> 60 <c4> <bg> 1 <vs> 1 <c5> <bg> 150 <c1> <f4> <br> <center> ");
		sb.append(Messages.noUsefulContent);
		sb
				.append(" </center> <br> <vs> 3 <center> ");
		sb.append(Messages.inTextField);
		sb
				.append(" </center> <vs> 4 <c4> <bg> 1 <vs> 1 <c2> <bg> 150 <me>");

		textView.setText(sb.toString());

		updateCommands();
		updateButtons();

		host.showArticlePanel();
	}

	/**
	 * Turns status events into mode-3 progress pages. Type 1 is a normal or random word lookup,
	 * type 4 shows the fuzzy-search text, type 5 the map-loading text and type 6 the definition
	 * text. Any other type is ignored.
	 */
	private final void onLookupStarted(
			LookupEvent e) {
		if (e.eventType == 1) {
			if (!e.randomLookup) {
				showMessage(3,
						Messages.searchingFor,
						e.word);
			} else {
				// A random (demo) lookup puts the random-search prompt in the search field and
				// shows the demo progress page.
				searchField.setText(
						Messages.randomSearchLower, false);
				showMessage(3,
						Messages.randomSearch,
						Messages.demoMode);
			}

		} else if (e.eventType == 4) {
			showMessage(3,
					Messages.fuzzySearchFor, e.word);
		} else if (e.eventType == 5) {
			showMessage(3,
					Messages.loadingMap, null);
		} else if (e.eventType == 6) {
			showMessage(3, Messages.defining,
					e.word);
		}
	}

	private final void handleLookupResult(
			DataEvent e) {
		// Each accepted result becomes a new HistoryEntry pushed onto UndoStack. Kind 1 without
		// usable detail falls back to a fuzzy search for the name; the other kinds fall back to the
		// no-result page.
		if (e.kind == 1) {
			// A kind 1 result carries a LookupEntry. It is accepted only if it has a detail
			// section with at least one child and a key array, and its first key becomes the title
			// shown in the search field.
			if (e.data != null) {
				LookupEntry item = (LookupEntry) e.data;
				ResultSection section = item
						.getDetail();
				if (section != null
						&& section.count > 0
						&& item.getKeys() != null) {
					// currentEntry is assigned before the push and showEntry, because showEntry
					// reads it. If drawing fails, showEntry pops this same entry off UndoStack
					// again.
					currentEntry = new HistoryEntry();
					currentEntry.content = item;
					currentEntry.title = item
							.getKeys()[0];

					UndoStack.push(currentEntry);

					showEntry();

					return;
				}
			}

			// A missing or empty exact result is retried as a fuzzy search for the same text.
			openFuzzyList(e.text);

		} else if (e.kind == 2) {
			// A kind 2 result carries a SearchResult listing several matching entries, and it
			// needs at least one entry. The query text becomes the title.
			if (e.data != null) {
				SearchResult item = (SearchResult) e.data;
				if (item.getEntries() != null
						&& item.getEntries().length > 0) {
					currentEntry = new HistoryEntry();
					currentEntry.content = item;
					currentEntry.title = e.text;

					UndoStack.push(currentEntry);

					showEntry();

					return;
				}
			}

			showNoResult();

		} else if (e.kind == 4) {
			// A kind 4 result carries a WordGroup of near matches, which showFuzzyList draws. It
			// needs at least one sense.
			if (e.data != null) {
				WordGroup item = (WordGroup) e.data;
				if (item.senses != null
						&& item.senses.length > 0) {
					currentEntry = new HistoryEntry();
					currentEntry.content = item;
					currentEntry.title = e.text;

					UndoStack.push(currentEntry);

					showEntry();

					return;
				}
			}

			showNoResult();

		} else if (e.kind == 5) {
			if (e.data != null) {
				WordParts item = (WordParts) e.data;
				if (item != null) {
					currentEntry = new HistoryEntry();
					currentEntry.content = item;
					// The first part becomes the title; showMapPage loads the map from the second
					// part.
					currentEntry.title = item
							.getParts()[0];

					UndoStack.push(currentEntry);

					showEntry();

					return;
				}
			}

			showNoResult();

		} else if (e.kind == 6) {
			// A kind 6 result carries a TextEntry definition whose key and value must both be
			// non-empty. Its title stays null, so showEntry clears the search field.
			if (e.data != null) {
				TextEntry item = (TextEntry) e.data;
				if (item.key != null
						&& item.value != null
						&& item.key.length() > 0
						&& item.value.length() > 0) {
					currentEntry = new HistoryEntry();
					currentEntry.content = item;
					currentEntry.title = null;

					UndoStack.push(currentEntry);

					showEntry();

					return;
				}
			}

			showNoResult();
		}
	}

	/**
	 * On a real size change this records the new size, lays the panel out again (which clears the
	 * text) and redraws the page for the current mode.
	 */
	private final void onResized(ComponentEvent e) {
		if (panelWidth == getSize().width
				&& getSize().height == panelHeight)
			return;

		panelWidth = getSize().width;
		panelHeight = getSize().height;

		layoutPanel();

		refresh();
	}

	public void onRegistrationChanged(
			PrefsEvent e) {
		// While another panel is shown, the refresh is deferred until activate.
		if (host.getContent() != this) {
			pendingRefresh = true;
		} else
			refresh();
	}

	/**
	 * Bar to view. The comparison skips scrollTo when the bar was just set to the view's own
	 * offset by syncScrollBar.
	 */
	private final void onScroll(
			AdjustmentEvent e) {
		if (textView.getScrollOffset() != scrollBar
				.getValue())
			textView.scrollTo(scrollBar.getValue());
	}

	/**
	 * Updates are skipped while the bar is hidden, so after it is shown its values stay stale
	 * until the next viewport event.
	 */
	private final void syncScrollBar(
			CursorEvent e) {
		if (scrollVisible) {
			// The viewport event's total, visible and position map to the bar's maximum, visible amount
			// and value.
			if (scrollBar.getMaximum() != e.total)
				scrollBar.setMaximum(e.total);
			if (scrollBar.getVisibleAmount() != e.visible)
				scrollBar.setVisibleAmount(e.visible);
			if (scrollBar.getValue() != e.position)
				scrollBar.setValue(e.position);
		}
	}

	/**
	 * An empty or null query from a logged-in user shows the no-content page instead of a lookup.
	 * Any other query, including an empty one when not logged in, goes to lookup.
	 */
	private void onSearch(ActionEvent e) {
		// First check action command
		String qword = e.getActionCommand();
		if (qword == null || qword.length() == 0) {
			boolean loggedIn = Activation
					.isLoggedIn();
			if (loggedIn) {
				showNoContent();
				return;
			}
		}

		lookup(qword, false);
	}

	/**
	 * Starts a word lookup and shows nothing on success, because results arrive later through the
	 * result listener. A LookupException becomes the missing-file warning and an OutOfMemoryError
	 * the memory warning. Catching OutOfMemoryError before Throwable matters; otherwise it would
	 * get the generic fatal-error warning.
	 */
	private final void lookup(String query,
			boolean asRef) {
		try {
			service.lookUpWord(query, asRef);

		} catch (LookupException e) {
			String message[] = {
					Messages.installationDamaged,
					Messages.pleaseReinstall,
					Messages.webSiteLabel,
					Messages.webSiteUrl,
					Messages.supportEmailLabel,
					Messages.supportEmail};
			host.showWarning(
					Messages.requiredFileMissing,
					message);
		} catch (AccessLimitException e) {
			// An access limit shows the demo-limit page rather than a warning.
			showDemoLimit();
		} catch (OutOfMemoryError e) {
			String message[] = {
					Messages.outOfMemory,
					Messages.closeApplications,
					Messages.tryAgain,
					Messages.errorSupportEmailLabel,
					Messages.errorSupportEmail};
			host.showWarning(
					Messages.outOfMemoryTitle,
					message);
		} catch (Throwable ex) {
			String message[] = {
					Messages.fatalError,
					Messages.contactSupport,
					Messages.fatalSupportEmail,
					Messages.errorWebSiteLabel,
					Messages.errorWebSiteUrl};
			host.showWarning(
					Messages.fatalErrorTitle,
					message);
		}
	}

	/**
	 * Looks up the definition for a link target whose _DEF_ prefix has been removed. Only
	 * OutOfMemoryError gets its own warning; every other failure, including a LookupException,
	 * shows the fatal-error warning.
	 */
	private final void openDefinition(String id) {
		try {
			service.lookUpDefinition(id);

		} catch (OutOfMemoryError ex) {
			String message[] = {
					Messages.outOfMemory,
					Messages.closeApplications,
					Messages.tryAgain,
					Messages.errorSupportEmailLabel,
					Messages.errorSupportEmail};
			host.showWarning(
					Messages.outOfMemoryTitle,
					message);
		} catch (Throwable ex) {
			String message[] = {
					Messages.fatalError,
					Messages.contactSupport,
					Messages.fatalSupportEmail,
					Messages.errorWebSiteLabel,
					Messages.errorWebSiteUrl};
			host.showWarning(
					Messages.fatalErrorTitle,
					message);
		}
	}

	/**
	 * Requests the map for the code taken from a _MAP_ link, with the same two-level error
	 * handling as openDefinition.
	 */
	private final void openMap(String id) {
		try {
			service.lookUpMap(id);

		} catch (OutOfMemoryError ex) {
			String message[] = {
					Messages.outOfMemory,
					Messages.closeApplications,
					Messages.tryAgain,
					Messages.errorSupportEmailLabel,
					Messages.errorSupportEmail};
			host.showWarning(
					Messages.outOfMemoryTitle,
					message);
		} catch (Throwable ex) {
			String message[] = {
					Messages.fatalError,
					Messages.contactSupport,
					Messages.fatalSupportEmail,
					Messages.errorWebSiteLabel,
					Messages.errorWebSiteUrl};
			host.showWarning(
					Messages.fatalErrorTitle,
					message);
		}
	}

	/**
	 * Fuzzy search used when an exact country lookup returns no usable detail. Errors are handled
	 * as in openDefinition.
	 */
	private final void openFuzzyList(String name) {
		try {
			service.fuzzyLookUp(name);

		} catch (OutOfMemoryError e) {
			String message[] = {
					Messages.outOfMemory,
					Messages.closeApplications,
					Messages.tryAgain,
					Messages.errorSupportEmailLabel,
					Messages.errorSupportEmail};
			host.showWarning(
					Messages.outOfMemoryTitle,
					message);
		} catch (Throwable e) {
			String message[] = {
					Messages.fatalError,
					Messages.contactSupport,
					Messages.fatalSupportEmail,
					Messages.errorWebSiteLabel,
					Messages.errorWebSiteUrl};
			host.showWarning(
					Messages.fatalErrorTitle,
					message);
		}
	}

	/**
	 * Redraws from mode alone. Mode 0 draws the start page and mode 2 the search prompt. Modes 1,
	 * 3, 4, 5 and 6 redraw the current entry, or the search prompt when there is none. Any other
	 * value draws nothing.
	 */
	private void refresh() {
		if (mode == 0)
			showStartPage();
		else if (mode == 1 || mode == 6
				|| mode == 4 || mode == 3
				|| mode == 5) {
			if (currentEntry != null)
				showEntry();
			else
				showSearchPrompt();
		} else if (mode == 2)
			showSearchPrompt();
	}

	/**
	 * When the sidebar is hidden this only asks the host to show it and draws nothing this time.
	 * Otherwise a logged-in user gets an empty page and anyone else gets the demo notice.
	 */
	private final void showSearchPrompt() {
		setMode(2);
		// The prompt has no scroll bar. Hiding it clears the text through layoutPanel when
		// visibility actually changes.
		setScrollVisible(false);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			textView.setTheme(normalStyle);

			if (Activation.isLoggedIn())
				textView.setText("<me>");
			else {
				StringBuffer sb = new StringBuffer();

				sb.append("<vs> 10 <f4> <br> <c6> ");
				sb.append(Messages.demoModeTitle);
				sb.append(" <vs> 20 ");
				sb
						.append("<c4> <bg> 1 <vs> 1 <c5> <bg> 300 <lo> 2 <ro> 2 <f3> <c1> <br> <vs> -5 <ig8> <vs> 7 <hs> 9 ");
				sb.append(Messages.demoNote);
				sb
						.append(" <lo> 0 <ro> 0 <vs> 6 ");
				sb
						.append("<c4> <bg> 1 <vs> 1 <c2> <bg> 300 <me>");

				textView.setText(sb.toString());
			}

			updateCommands();
			updateButtons();
		}
	}

	/**
	 * Lists the near matches of a WordGroup. Each sense gets a numbered link, then links to
	 * alternate names from findEntries, then a bar whose length grows with the sense's distance.
	 * The saved scroll offset and selection are restored at the end.
	 */
	private final void showFuzzyList() {
		setMode(1);
		setScrollVisible(true);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			textView.setTheme(normalStyle);

			StringBuffer sb = new StringBuffer();

			WordGroup entry = (WordGroup) currentEntry.content;
			Pair[] senses = entry.senses;

			sb.append("<vs> 6 <ig7> <f1> <br> ");
			sb.append("<vs> 2 ");
			sb.append(Messages.fuzzyResultTitle);
			sb
					.append(" <br> ");
			sb
					.append("<me> <c4> <bg> 1 <vs> 1 <c5> <bg> 200 <lo> 2 <ro> 2 <f4> <c1> ");
			sb.append("<br> <vs> -5 <ig8> <vs> 7 ");
			sb
					.append("<hs> 9 ");
			sb.append(Messages.noExactMatch);
			sb
					.append(" <f5> ");
			sb.append(entry.headword);
			sb
					.append(" <br> <f4> ");
			sb.append(Messages.closestMatchesBelow);
			sb
					.append(" <lo> 0 <ro> 0 <vs> 4 <c4> <bg> 1 <vs> 1 <c2> <bg> 200 <vs> 10 ");
			sb
					.append("<me>");

			// The headword length is the divisor below. An empty headword would throw
			// ArithmeticException, which showEntry catches before falling back to the previous
			// history entry.
			int size = entry.headword.length();

			// Left offset written before each bar: the text view width minus 28, so a 232-wide
			// view gives 204.
			int width = textView.getSize().width
					- 28;

			// Bar scale per unit of distance: a headword of length 6 gives 24 / 6 = 4; lengths over 24
			// give 0, raised to 1.
			int gap = 24 / size;
			if (gap < 1)
				gap = 1;

			for (int i = 0; i < senses.length; i++) {
				Pair item = senses[i];

				String name = item.getName();

				// Find alternate terms
				String[][] related = service
						.findEntries(name);
				// Only the first column of each row from findEntries is used as an alternate name.
				// A null or empty result leaves alternates null, and then no alternate links are
				// written.
				String[] alternates = null;
				if (related != null
						&& related.length > 0) {
					alternates = new String[related.length];
					for (int j = 0; j < alternates.length; j++) {
						alternates[j] = related[j][0];
					}
				}

				sb.append("<f4> <br> <vs> 6 <lo> 2 <ro> 30 ");
				sb.append(i + 1);
				sb
						.append(". <f5> <c2> <lo> 22 <a href=\"");
				sb.append(name);
				sb.append("\"> ");
				sb.append(name);
				sb.append(" </a> ");

				if (alternates != null) {
					sb.append("<f4> ");

					// Alternates equal to the sense name, ignoring case, are skipped. The opening
					// parenthesis is written at index 0 and the closing one at the last index,
					// with comma separators in between. For alternates A and B this gives "(A, "
					// followed by "B) ".
					for (int j = 0; j < alternates.length; j++) {
						if (!name
								.equalsIgnoreCase(alternates[j])) {
							sb
									.append("<a href=\"");
							sb.append(alternates[j]);
							sb.append("\"> ");
							if (j == 0)
								sb.append("(");
							sb.append(alternates[j]);
							if (j >= alternates.length - 1)
								sb.append(") ");
							if (j < alternates.length - 1)
								sb.append(", </a> ");
							else
								sb.append(" </a> ");
						}
					}
				}

				sb.append("<mh> ");
				sb.append("<vs> -10 ");
				sb.append("<hs> 1 <ig5> ");

				sb.append("<vs> 2 <lo> ");
				sb.append(width);
				sb.append(" <ro> ");
				// Bar length, e.g. distance 10 with gap 4 gives 5 + 40 = 45.
				sb.append(5 + item.getDistance()
						* gap);
				sb
						.append(" <c4> <bg> 4 <vs> 7 ");
				sb.append("<me>");
			}

			sb
					.append(" <vs> 8 <ig3> <vs> 2 <me>");

			// Restores the offset saved the last time this entry was left. The selection is
			// restored only if one was saved.
			textView
					.setTextWithScroll(
							sb.toString(),
							currentEntry.scrollOffset);

			if (currentEntry.selectedKey != null)
				textView.selectItemAt(
						currentEntry.selectedKey,
						false);

			updateCommands();
			updateButtons();
		}
	}

	/**
	 * Loads the map image named by the second part of the WordParts and gives it to the host's map
	 * view. The text view is not redrawn here, and a failed load leaves only the warning.
	 */
	private final void showMapPage() {
		setMode(1);
		setScrollVisible(true);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			Image image = null;

			try {
				image = service
						.loadMap(((WordParts) currentEntry.content)
								.getParts()[1]);

			} catch (LookupException e) {
				String message[] = {
						Messages.installationDamaged,
						Messages.pleaseReinstall,
						Messages.webSiteLabel,
						Messages.webSiteUrl,
						Messages.supportEmailLabel,
						Messages.supportEmail};
				host.showWarning(
						Messages.requiredFileMissing,
						message);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();

				String message[] = {
						Messages.outOfMemory,
						Messages.closeApplications,
						Messages.tryAgain,
						Messages.errorSupportEmailLabel,
						Messages.errorSupportEmail};
				host.showWarning(
						Messages.outOfMemoryTitle,
						message);
			} catch (Throwable e) {
				e.printStackTrace();

				String message[] = {
						Messages.fatalError,
						Messages.contactSupport,
						Messages.fatalSupportEmail,
						Messages.errorWebSiteLabel,
						Messages.errorWebSiteUrl};
				host.showWarning(
						Messages.fatalErrorTitle,
						message);
			}

			// On success the host switches to the map view and takes focus. On failure only a
			// warning is shown.
			if (image != null) {
				ImagePane view = host.getMapView();
				host.showMap();
				view.setImage(image);

				updateButtons();

				view.requestFocus();
			}
		}
	}

	/**
	 * Builds the header block for a country entry: its first key as title, the flag image, an
	 * expandable block with the official long name and the codes from keys[1] to keys[5], and the
	 * _DET toggle link. The result is a self-contained string, so onLinkClicked can use it to
	 * replace only the header when the toggle is clicked.
	 */
	private final String buildCountryInfo() {
		String fullname = null;

		LookupEntry entry = (LookupEntry) currentEntry.content;
		ResultSection info = entry.getDetail();
		String[] keys = entry.getKeys();

		// Dig out official name
		try {
			ResultSection section, countryName, longForm;
			Object child1, child2, child3;
			// Walks three levels of the detail tree, matching lower-cased section names by prefix:
			// a section starting with "government", then one starting with "country name", then
			// one starting with "conventional long form". The first child of that last section is
			// the candidate full name, and the first match at each level ends the search.
			for (int i = 0; i < info.count; i++) {
				child1 = info.getChild(i);
				if (child1 instanceof ResultSection) {
					section = (ResultSection) child1;
					if (section.name
							.toLowerCase()
							.startsWith(
									"government")) {

						// Dig into government
						for (int j = 0; j < section.count; j++) {
							child2 = section.getChild(j);
							if (child2 instanceof ResultSection) {
								countryName = (ResultSection) child2;
								if (countryName.name
										.toLowerCase()
										.startsWith(
												"country name")) {

									// Dig into country names
									for (int k = 0; k < countryName.count; k++) {
										child3 = countryName
												.getChild(k);
										if (child3 instanceof ResultSection) {
											longForm = (ResultSection) child3;
											if (longForm.name
													.toLowerCase()
													.startsWith(
															"conventional long form")) {

												fullname = longForm
														.getChild(0).toString();

												String checkName = null;
												int size = 0;
												String text = fullname
														.toLowerCase();
												int len = text
														.length();
												char[] ach = new char[len];
												// Collapse runs of spaces and drop leading and trailing ones
												for (int kk = 0; kk < len; kk++) {
													char ch = text
															.charAt(kk);
													// For example, "  republic  of x " becomes "republic
													// of x". Leading spaces are skipped while size is 0,
													// only the last space of an inner run is copied, and
													// a space in the final position is never copied.
													if (ch == ' '
															&& size > 0
															&& kk < len - 1) {
														if (text.charAt(kk + 1) != ' ')
															ach[size++] = ' ';
													} else if (ch != ' ')
														ach[size++] = ch;
												}

												// A name that is all spaces gives a null checkName
												// and is dropped. So is one starting with "none",
												// and one equal to the lower-cased first key, which
												// keeps the expanded block from repeating the title.
												if (size > 0)
													checkName = new String(
															ach,
															0,
															size);

												// Validate
												if (checkName == null) {
													fullname = null;
													break;
												} else if (checkName
														.startsWith("none")) {
													fullname = null;
													break;
												} else if (checkName
														.equals(keys[0]
																.toLowerCase())) {
													fullname = null;
													break;
												}

												// Whether or not the name was kept, the search ends
												// at the first long-form section.
												break;
											}
										}
									}

									break;
								}
							}
						}
						break;
					}
				}
			}

		}

		catch (Exception e) {
			// Any exception while searching is printed, and the header is built with whatever
			// fullname holds at that point.
			e.printStackTrace();
		}

		// Only on a fresh summary page (no category chosen, autoSelect set) is the key equal to
		// the entry's name marked as the matched code, and the block then opens expanded. For
		// example, a match on keys[2] gives selectedCode 2, and that code is written between the
		// <f5> <c6> and <f4> <c1> tags. autoSelect is cleared, so this happens only once per
		// entry.
		String target = entry.getName()
				.toLowerCase();
		int selectedCode = -1;
		if (currentEntry.categoryIndex < 0) {
			if (currentEntry.autoSelect) {
				currentEntry.autoSelect = false;
				for (int i = 1; i < keys.length; i++) {
					if (keys[i] != null
							&& target.equals(keys[i]
									.toLowerCase())) {
						selectedCode = i;
						currentEntry.flags.expanded = true;
						break;
					}
				}
			}
		}

		StringBuffer sb = new StringBuffer();

		sb.append("<c5> <bg> 200 <c1> <f1> ");
		sb.append("<br> <lo> 8 <ro> 21 ");
		sb.append(keys[0]);
		sb.append(" ");

		// flag
		Image image = null;
		// A flag that is missing or fails to load is ignored. Without it the header ends right
		// after the title, with no codes and no toggle.
		try {
			image = service.loadFlag(keys[1]);
		} catch (LookupException e) {
			// Ignore
		} catch (Throwable e) {
			// Ignore
		}

		if (image == null)
			sb
					.append("<vs> 4 <lo> 0 <ro> 0 <c4> <bg> 1 <vs> 1 <c2> <bg> 200 <me>");
		else {
			if (currentEntry.flags.expanded) {
				sb.append(" <f4> ");
				sb.append("<lo> 8");

				if (fullname != null
						&& fullname.length() > 0) {
					sb.append(" <br> <c1> ");
					sb.append(fullname);
					sb.append(" ");
				}

				// keys must hold at least six non-null strings here: keys[5] goes under Internet,
				// keys[2] to keys[4] under ISO 3166, and keys[1] under FIPS 10-4.
				if (keys[5].length() > 0) {
					sb
							.append(" <br> <c5> <a href=\"_DEF_Internet\"> ");
					sb.append(Messages.internet);
					sb.append(": </a> ");
					sb.append("<c1> ");
					if (selectedCode == 5) {
						sb.append("<f5> <c6> ");
						sb.append(keys[5]);
						sb.append(" <f4> <c1> ");
					} else {
						sb.append(keys[5]);
						sb.append(" ");
					}
				}

				if (keys[2].length() > 0
						|| keys[3].length() > 0
						|| keys[4].length() > 0) {
					sb
							.append(" <br> <c5> <a href=\"_DEF_ISO 3166\"> ");
					sb.append(Messages.iso3166);
					sb.append(": </a> ");
					sb.append("<c1> ");
					if (selectedCode == 2) {
						sb.append("<f5> <c6> ");
						sb.append(keys[2]);
						sb.append(" <f4> <c1> ");
					} else {
						sb.append(keys[2]);
						sb.append(" ");
					}
					if (selectedCode == 3) {
						sb.append("<f5> <c6> ");
						sb.append(keys[3]);
						sb.append(" <f4> <c1> ");
					} else {
						sb.append(keys[3]);
						sb.append(" ");
					}
					if (selectedCode == 4) {
						sb.append("<f5> <c6> ");
						sb.append(keys[4]);
						sb.append(" <f4> <c1> ");
					} else {
						sb.append(keys[4]);
						sb.append(" ");
					}
				}

				if (keys[1].length() > 0) {
					sb
							.append(" <br> <c5> <a href=\"_DEF_FIPS 10-4\"> ");
					sb.append(Messages.fips104);
					sb.append(": </a> ");
					sb.append("<c1> ");
					if (selectedCode == 1) {
						sb.append("<f5> <c6> ");
						sb.append(keys[1]);
						sb.append(" <f4> <c1> ");
					} else {
						sb.append(keys[1]);
					}
				}
				sb.append(" ");
			}

			// No details toggle for the European Union
			if (!keys[0].toLowerCase().equals(
					"european union")) {
				// && binds tighter than ||, so the toggle appears when there is a non-empty full
				// name or any non-empty code. The toggle writes <ig11> while expanded and <ig10>
				// while collapsed.
				if (fullname != null
						&& fullname.length() > 0
						|| keys[1].length() > 0
						|| keys[2].length() > 0
						|| keys[3].length() > 0
						|| keys[4].length() > 0
						|| keys[5].length() > 0) {
					String toggleIcon;
					if (currentEntry.flags.expanded)
						toggleIcon = "<ig11>";
					else
						toggleIcon = "<ig10>";

					sb.append(" <mh>");
					sb.append(" <hs> 1 <vs> -14");
					sb.append(" <c5> <a href=\"_DET\"> ");
					sb.append(toggleIcon);
					sb.append(" </a> ");
					sb.append("<vs> 14 ");
				}

			}

			sb
					.append("<vs> 5 <lo> 0 <ro> 0 ");
			if (image != null) {
				int flagWidth = image
						.getWidth(null);
				int curveHeight = MainPanel.curveImage
						.getHeight(null);
				int curveWidth = MainPanel.curveImage
						.getWidth(null);

				// The flag is stored in the icon4 slot of normalStyle, a theme shared by every
				// page drawn with it. Each header build overwrites that slot.
				normalStyle.icon4 = image;

				sb.append("<hs> 8 <vs> 3 <ig4>");
				sb.append(" <vs> -3 <hs> ");
				sb.append(flagWidth + 3);
				sb.append(" <ig13>");

				sb
						.append(" <lo> ");
				// Left offset past the flag and curve. For example, a 40-wide flag and a 12-wide
				// curve give 8 + 40 + 3 + 12 = 63.
				sb.append(8 + flagWidth + 3
						+ curveWidth);

				sb
						.append(" <vs> 2 <c4> <bg> 1 <vs> 1 <c2> <bg> 200 ");
				sb.append("<lo> 0 <vs> ");
				// Curve height minus 6, so a 20-high curve gives 14.
				sb.append(curveHeight - 6);
				// Equals textView.width - flagWidth - 10, e.g. 300 - 40 - 10 = 250.
				int pixels = textView.width - 8
						- flagWidth - 3 - 2 + 3;

				sb.append(" <ro> ");
				sb.append(pixels);
				sb
						.append(" <c4> <bg> 1 <vs> 1 <ro> 0 <c2> <bg> 200 <me>");

			}
		}

		return sb.toString();
	}

	/**
	 * With categoryIndex below zero the page lists a map link and one _CAT_ link per child section
	 * of the detail. Otherwise it shows the chosen category's items, each with a _DEF_ link on its
	 * name and a _COPY_ link that carries the category and item indices.
	 */
	private final void showCountrySummary() {
		setMode(1);
		setScrollVisible(true);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			textView.setTheme(normalStyle);

			StringBuffer sb;

			LookupEntry entry = (LookupEntry) currentEntry.content;
			String[] keys = entry.getKeys();
			ResultSection root = entry.getDetail();

			sb = new StringBuffer();

			sb.append(buildCountryInfo());

			if (currentEntry.categoryIndex < 0) {
				sb
						.append("<vs> 6 <ig7> <f1> <br> ");
				sb.append("<vs> 2 ");
				sb.append(Messages.categoriesTitle);
				sb
						.append(" <f2> ");
				sb.append("<c2> ");
				sb.append("<lo> 10 ");
				sb
						.append("<br> <vs> -4 <ig1> <vs> 11 <hs> 20");

				sb
						.append(" <a href=\"_MAP_");
				sb.append(keys[1]);
				sb.append("\"> ");
				sb.append(Messages.map);
				sb.append(" </a> <vs> -7 ");

				ResultSection section;
				Object child;
				// The _CAT_ number is the child's position in root, counting children that are not
				// sections, so onLinkClicked can fetch the same child with getChild.
				for (int i = 0; i < root.count; i++) {
					child = root.getChild(i);
					if (child instanceof ResultSection) {
						section = (ResultSection) child;
						sb.append("<br> <ig1> ");

						sb.append("<vs> 11 ");
						sb.append("<hs> 20 ");
						sb
								.append("<a href=\"_CAT_");
						sb.append(i);
						sb.append("\"> ");
						sb.append(section.name);
						sb
								.append(" </a> <vs> -7 ");
					}
				}

				sb.append(" <vs> 6 ");
			} else {
				// categoryIndex must name a ResultSection child of root; any other child makes the
				// cast throw, and showEntry then falls back to the previous entry.
				ResultSection section = (ResultSection) root
						.getChild(currentEntry.categoryIndex);

				sb
						.append("<vs> 6 <ig7> <f1> <br> ");
				sb.append("<vs> 2 <center> ");
				sb.append(section.name);
				sb.append(" </center> ");

				ResultSection source;
				Object child, part, part2;
				for (int i = 0; i < section.count; i++) {
					child = section.getChild(i);
					if (child instanceof ResultSection) {
						source = (ResultSection) child;

						// Items named exactly "Map references" are left out of the category page.
						if (source.name
								.equals("Map references"))
							continue;

						sb.append(" <f1> ");
						sb.append("<c2> ");
						sb
								.append("<br> <lo> 2 <ig8> <vs> 7");

						sb.append(" <lo> 11 ");
						sb.append("<ro> 17 ");
						sb
								.append("<a href=\"_DEF_");
						sb.append(source.name);
						sb.append("\"> ");
						sb.append(source.name);
						sb.append(" </a> ");
						sb.append("<ro> 0 ");
						sb.append("<mh> ");
						sb.append("<hs> -15 <vs> -13");
						sb
								.append(" <a href=\"_COPY_");
						sb.append(currentEntry.categoryIndex);
						sb.append(",");
						sb.append(i);
						sb
								.append("\"> <ig2> </a> ");
						sb.append("<vs> 13 ");
						sb.append("<c1> ");

						// An item holds text pieces directly, as StringBuffer children, or one
						// more level of named sections whose text children are written after the
						// name. Anything deeper is not shown.
						for (int j = 0; j < source.count; j++) {
							part = source.getChild(j);
							if (part instanceof StringBuffer) {
								sb.append(" <br> ");
								sb.append("<f4> ");
								sb
										.append("<lo> 18 <ro> 0 ");
								sb
										.append(part.toString());
							} else if (part instanceof ResultSection) {
								ResultSection entry2 = (ResultSection) part;
								sb.append(" <br> ");
								sb.append("<f3> ");
								sb
										.append("<lo> 18 <ro> 0 ");
								sb
										.append(entry2.name);
								sb.append(": ");

								for (int k = 0; k < entry2.count; k++) {
									part2 = entry2
											.getChild(k);
									if (part2 instanceof StringBuffer) {
										sb.append("<f4> ");
										sb
												.append(part2.toString());
									}
								}
							}
						}

						// Separator before the next item. It is skipped only when this item is the
						// last child of the section.
						if (i < section.count - 1)
							sb.append(" <me> ");
					}
				}
			}

			sb.append(" <vs> 8 <lo> 0 <ig3>");
			sb.append(" <vs> 2 <me>");

			textView
					.setTextWithScroll(
							sb.toString(),
							currentEntry.scrollOffset);

			if (currentEntry.selectedKey != null)
				textView.selectItemAt(
						currentEntry.selectedKey,
						false);

			updateCommands();
			updateButtons();
		}
	}

	/**
	 * Lists every entry of a SearchResult as a numbered link on its name, followed by its codes.
	 * Each code is written after a <c6> tag when it equals the search word ignoring case, and
	 * after <c1> otherwise.
	 */
	private final void showMatchList() {
		setMode(1);
		setScrollVisible(true);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			textView.setTheme(normalStyle);

			StringBuffer sb = new StringBuffer();

			SearchResult result = (SearchResult) currentEntry.content;
			StringArrayKey[] indices = result
					.getEntries();
			// The search word is lower-cased once, and each field is lower-cased when compared, so
			// the match ignores case.
			String searchTerm = result.getWord()
					.toLowerCase();

			sb.append("<vs> 6 <ig7> <f1> <br> ");
			sb.append("<vs> 2 ");
			sb.append(Messages.duplicationsTitle);
			sb
					.append(" <br> ");
			sb
					.append("<me> <c4> <bg> 1 <vs> 1 <c5> <bg> 200 <lo> 2 <ro> 2 <f4> <c1> ");
			sb.append("<br> <vs> -5 <ig8> <vs> 7 ");
			sb
					.append("<hs> 9 ");
			sb.append(Messages.multipleMatches);
			sb
					.append(" <f5> ");
			sb.append(result.getWord());
			sb
					.append(" <br> <f4> ");
			sb.append(Messages.matchesBelow);
			sb
					.append(" <lo> 0 <ro> 0 <vs> 4 <c4> <bg> 1 <vs> 1 <c2> <bg> 200 <vs> 10 ");
			sb
					.append("<me>");

			// Build list
			for (int i = 0; i < indices.length; i++) {
				// Each entry's values use the same positions as a LookupEntry's keys: name at 0,
				// FIPS at 1, ISO codes at 2 to 4 and the Internet code at 5.
				String[] fields = indices[i]
						.getValues();

				sb.append(" <f4> <vs> 6 <br> <lo> 2 <ro> 2 ");
				sb.append(i + 1);
				sb.append(". <c2> <lo> 22 ");

				sb.append("<f5> <a href=\"");
				sb.append(fields[0]);
				sb.append("\"> ");
				sb.append(fields[0]);
				sb.append(" </a> <lo> 30 <f4> ");

				if (fields[5].length() > 0) {
					sb
							.append(" <br> <a href=\"_DEF_Internet\"> ");
					sb.append(Messages.internet);
					sb.append(": </a> ");

					// For example, a search for "fr" and a field value "FR" selects <c6>.
					if (searchTerm.equals(fields[5]
							.toLowerCase()))
						sb.append("<c6> ");
					else
						sb.append("<c1> ");
					sb.append(fields[5]);
				}

				if (fields[2].length() > 0
						|| fields[3].length() > 0
						|| fields[4].length() > 0) {
					sb
							.append(" <br> <c2> <a href=\"_DEF_ISO 3166\"> ");
					sb.append(Messages.iso3166);
					sb.append(": </a> ");

					if (searchTerm.equals(fields[2]
							.toLowerCase()))
						sb.append("<c6> ");
					else
						sb.append("<c1> ");
					sb.append(fields[2]);
					sb.append(" ");

					if (searchTerm.equals(fields[3]
							.toLowerCase()))
						sb.append("<c6> ");
					else
						sb.append("<c1> ");
					sb.append(fields[3]);
					sb.append(" ");

					if (searchTerm.equals(fields[4]
							.toLowerCase()))
						sb.append("<c6> ");
					else
						sb.append("<c1> ");
					sb.append(fields[4]);
				}

				if (fields[1].length() > 0) {
					sb
							.append(" <br> <c2> <a href=\"_DEF_FIPS 10-4\"> ");
					sb.append(Messages.fips104);
					sb.append(": </a> ");

					if (searchTerm.equals(fields[1]
							.toLowerCase()))
						sb.append("<c6> ");
					else
						sb.append("<c1> ");
					sb.append(fields[1]);
				}

				sb.append(" <me>");
			}

			sb.append(" <vs> 8 <ig3>");
			sb.append(" <vs> 2 <me>");

			textView
					.setTextWithScroll(
							sb.toString(),
							currentEntry.scrollOffset);

			if (currentEntry.selectedKey != null)
				textView.selectItemAt(
						currentEntry.selectedKey,
						false);

			updateCommands();
			updateButtons();
		}
	}

	/**
	 * Shown when lookup hits an AccessLimitException. Mode 5 makes soft key 1 read register and
	 * open the registration screen. There is no scroll bar, and the host brings this panel
	 * forward.
	 */
	private final void showDemoLimit() {
		setMode(5);
		setScrollVisible(false);

		textView.setTheme(normalStyle);

		StringBuffer sb = new StringBuffer();

		sb
				.append("<vs> 10 <f4> <br> <c6> ");
		sb.append(Messages.demoLimitTitle);
		sb
				.append(" <vs> 15 <c4> <bg> 1 <vs> 1 <c5> <bg> 300 <lo> 2 <ro> 2 <f4> <c1> <br> <vs> -5 <ig8> <vs> 7 ");
		sb
				.append("<hs> 9 ");
		sb.append(Messages.demoLimitInfo);
		sb
				.append(" <lo> 0 <ro> 0 <vs> 6 ");
		sb
				.append("<c4> <bg> 1 <vs> 1 <c2> <bg> 300 <me>");

		textView.setText(sb.toString());
		textView.requestFocus();

		updateCommands();
		updateButtons();
		host.showArticlePanel();
	}

	/**
	 * Shows a TextEntry's key as heading and its value as markup text. Any link click on this page
	 * copies that value, with its tags removed, to the clipboard.
	 */
	private final void showDefinition() {
		setMode(1);
		setScrollVisible(true);

		if (!host.isSidebarShown())
			host.showSidebar();
		else {
			String title = ((TextEntry) currentEntry.content).key;
			String definitionText = ((TextEntry) currentEntry.content).value;

			textView.setTheme(normalStyle);

			StringBuffer sb = new StringBuffer();

			sb.append("<vs> 6 <ig7> <f1> <br> ");
			sb.append("<vs> 2 ");
			sb.append(Messages.definitionTitle);
			sb
					.append(" <br> ");
			sb
					.append("<hs> 2 <ig8> <mh> <hs> -16 <vs> -7");
			sb
					.append(" <c2> <a href\"_COPY");
			sb
					.append("\"> <ig2> </a> <vs> 14");
			sb.append(" <lo> 11 ");
			sb.append("<ro> 18 ");
			sb.append("<c1> ");
			sb.append("<f5> ");
			sb.append(title);
			sb.append(" <br>");
			sb.append(" <ro> 0 ");
			sb.append("<f4> ");
			sb.append(definitionText);
			sb
					.append(" <lo> 0 <vs> 8 <ig3> <vs> 2 <me> ");

			textView
					.setTextWithScroll(
							sb.toString(),
							currentEntry.scrollOffset);

			if (currentEntry.selectedKey != null)
				textView.selectItemAt(
						currentEntry.selectedKey,
						false);

			updateCommands();
			updateButtons();
		}
	}

	/**
	 * Dispatches on the content type. On any exception the failed entry is popped from UndoStack
	 * and the previous one is shown; a null entry ends in the no-result page.
	 */
	private final void showEntry() {
		if (currentEntry == null
				|| currentEntry.content == null) {
			showNoResult();
			return;
		}

		try {
			if (currentEntry.content instanceof LookupEntry)
				showCountrySummary();
			else if (currentEntry.content instanceof WordGroup)
				showFuzzyList();
			else if (currentEntry.content instanceof SearchResult)
				showMatchList();
			else if (currentEntry.content instanceof WordParts)
				showMapPage();
			else if (currentEntry.content instanceof TextEntry)
				showDefinition();

			// The search field mirrors the entry's title. A null title, as for definitions, clears
			// it.
			if (currentEntry.title != null)
				searchField.setText(
						currentEntry.title, true);
			else
				searchField.setText(null, true);
		} catch (Exception e) {
			e.printStackTrace();

			// Remove the entry, show previous one,
			// if any
			UndoStack.pop();
			// current() after the pop may be null. In that case the recursive call ends in the
			// no-result page.
			currentEntry = (HistoryEntry) UndoStack
					.current();

			showEntry();
		}
	}

	/**
	 * Like the other pages, this only hides the sidebar and returns when the sidebar is showing,
	 * so nothing is drawn on that call.
	 */
	private final void showStartPage() {
		setMode(0);
		setScrollVisible(false);

		if (host.isSidebarShown()) {
			host.hideSidebar();
			return;
		}

		int logoHeight = MainPanel.wfbLogoImage
				.getHeight(null);
		int logoWidth = MainPanel.wfbLogoImage
				.getWidth(null);
		int lHeight = MainPanel.logoImage
				.getHeight(null);
		int lWidth = MainPanel.logoImage
				.getWidth(null);
		textView.setTheme(altStyle);

		StringBuffer sb = new StringBuffer();

		// The unregistered layout places the logo at the top left, a registration box to its right
		// and two hint lines below.
		if (Activation.isLoggedIn() == false) {
			sb
					.append("<vs> 12 <lo> 20 <ig1> <vs> ");
			sb.append(logoHeight);
			sb.append(" <vs> 9 <lo> 20 <ro> ");
			// Right offset leaves room for the logo. For example, a width of 320 and a 100-wide
			// logo give 320 - 120 = 200.
			sb.append(textView.width - (20 + logoWidth));
			sb.append(" ");
			sb
					.append("<c4> <bg> 1 <vs> 1 <c5> <bg> 100 <f1> <c1> <br> <center> ");
			sb.append(Messages.unregisteredVersion);
			sb
					.append(" </center> <br> <center> ");
			sb.append(Messages.pleaseRegister);
			sb
					.append(" </center> <rh> ");
			sb
					.append("<vs> 6 <c4> <bg> 1 <vs> 1 <c2> <bg> 100 ");

			// Hints start past the logo: 20 + logoWidth + 20, so a 100-wide logo gives 140.
			int hintsLeft = 20 + logoWidth + 5 + 15;

			sb.append(" <ms> <lo> ");
			sb.append(hintsLeft);
			sb.append(" <ro> 20 ");
			sb.append("<br> <vs> -4 <ig3> <hs> 16");
			sb.append(" <vs> 11 ");
			sb
					.append("<c1> ");
			sb.append(Messages.registerHint);
			sb
					.append(" <br> <vs> -2 <ig3> <hs> 16 <vs> 11 ");
			sb.append(Messages.demoHint);

		} else {
			int lineHeight = 16;
			int lineHeight2 = 16;
			// Both line heights default to 16 and are measured from the panel's current font plus
			// the line spacing. If getGraphics returns null, as it does before the panel is
			// displayable, the exception is caught and the defaults stay. Both measurements use
			// the same metrics, so the two heights come out equal.
			try {
				Graphics g = getGraphics();
				FontMetrics fm = g.getFontMetrics();
				lineHeight = 0 + fm.getMaxAscent()
						+ fm.getMaxDescent()
						+ altStyle.lineSpacing;

				FontMetrics fm2 = g.getFontMetrics();
				lineHeight2 = 0
						+ fm2.getMaxAscent()
						+ fm2.getMaxDescent()
						+ altStyle.lineSpacing;
				g.dispose();
			} catch (Exception e) {
				e.printStackTrace();
			}

			int pad = 2, pad2 = 5, pad3 = 2;
			// With both line heights at 16 this gives 2 + 16 + 5 + 2 + 16 + 4 + 16 + 5 + 1 = 67.
			int dialogHeight = pad
					+ lineHeight2
					+ pad2
					+ pad3
					+ lineHeight
					+ 4
					+ lineHeight
					+ pad2
					+ 1;

			sb.append("<hs> 20");
			sb.append(" <vs> ");
			// Offset that centres the logo in the height left after the bottom image. For example,
			// height 300, a 40-high bottom image and an 80-high logo give (300 - 40 - 80) / 2 =
			// 90.
			sb.append((panelHeight - lHeight - logoHeight)
					/ 2);
			sb.append(" <ig1>");
			sb.append(" <ms> <lo> ");
			sb.append(20 + logoWidth + 20);
			sb.append(" <ro> 25");
			sb.append(" <vs> ");
			// The same centring for the registered box: (300 - 40 - 67) / 2 = 96 in integer
			// division.
			sb
					.append((panelHeight - lHeight - dialogHeight)
							/ 2);
			sb.append(" ");
			sb
					.append("<c4> <bg> 100 <vs> 2 <f2> <br> <c2> <center> ");
			sb.append(Messages.registeredVersion);
			sb
					.append(" </center> <vs> 5 <c3> <bg> 150 <vs> 2 <f1> <br> <c1> <center> ");
			sb.append(Messages.registeredTo);
			sb
					.append(" </center> <vs> 4 <br> <center> ");
			sb.append(Preferences.getInstance()
					.getLastQuery());
			sb.append(" </center> ");
			sb
					.append("<vs> 5 <c4> <bg> 1 <vs> 1 <c2> <bg> 150 ");
		}

		sb.append(" <ro> 0 ");
		// The second logo is placed after offsets of minus its own height and minus its own width.
		sb.append("<mv> <vs> ");
		sb.append(lHeight * -1);
		sb.append(" <mh> <hs> ");
		sb.append(lWidth * -1);
		sb.append(" <ig2> <me>");

		// Focus is requested after the text is set and after the licence check, so the start page
		// keeps key input.
		textView.setText(sb.toString());

		// The licence is shown only while the preferences are not dirty.
		if (Preferences.getInstance().isDirty() == false)
			host.showLicense();

		textView.requestFocus();

		updateCommands();
		updateButtons();
	}

	/**
	 * Sets the menu items from mode. On entry pages back and forward follow UndoStack. On prompt
	 * and message pages back is enabled only when there is an entry to return to, and forward is
	 * off. On the start page only the search view item is enabled. Mode 3 changes nothing.
	 */
	public final void updateButtons() {
		if (this.mode == 1) {
			if (UndoStack.canUndo())
				WFB.backItem
						.setEnabled(true);
			else
				WFB.backItem
						.setEnabled(false);

			if (UndoStack.canRedo())
				WFB.forwardItem
						.setEnabled(true);
			else
				WFB.forwardItem
						.setEnabled(false);

			WFB.mainScreenItem
					.setEnabled(true);
			WFB.searchViewItem
					.setEnabled(false);
		} else if (this.mode == 2 || mode == 6
				|| mode == 4 || mode == 5) {
			if (currentEntry != null)
				WFB.backItem
						.setEnabled(true);
			else
				WFB.backItem
						.setEnabled(false);
			WFB.forwardItem
					.setEnabled(false);
			WFB.mainScreenItem.setEnabled(true);
			WFB.searchViewItem.setEnabled(false);

		} else if (this.mode == 0) {
			WFB.mainScreenItem.setEnabled(false);
			WFB.searchViewItem.setEnabled(true);
			WFB.backItem
					.setEnabled(false);
			WFB.forwardItem
					.setEnabled(false);
		}
	}

	/**
	 * Sets the four soft-key labels and enabled states from mode. The old values are read first so
	 * that setText and setEnabled are called only on a change. Labels are compared with != against
	 * the Messages fields, which compares references, so an equal label set from a different
	 * string object is simply written again.
	 */
	public final void updateCommands() {
		String oldTitle1 = commandGroup
				.getText(1);
		String oldTitle2 = commandGroup
				.getText(2);
		String oldTitle3 = commandGroup
				.getText(3);
		String oldTitle4 = commandGroup
				.getText(4);

		boolean oldEnabled1 = commandGroup
				.isEnabled(1);
		boolean oldEnabled2 = commandGroup
				.isEnabled(2);
		boolean oldEnabled3 = commandGroup
				.isEnabled(3);
		boolean oldEnabled4 = commandGroup
				.isEnabled(4);

		// Entry, prompt and message pages share the labels jump (or register in mode 5), back,
		// forward and main.
		if (mode == 1 || mode == 2 || mode == 6
				|| mode == 4 || mode == 5) {
			if (mode == 5) {
				if (oldTitle1 != Messages.register)
					commandGroup.setText(
							1,
							Messages.register);
			} else {
				if (oldTitle1 != Messages.jump)
					commandGroup.setText(
							1,
							Messages.jump);
			}
			if (oldTitle2 != Messages.back)
				commandGroup.setText(
						2,
						Messages.back);
			if (oldTitle3 != Messages.forward)
				commandGroup.setText(
						3,
						Messages.forward);
			if (oldTitle4 != Messages.main)
				commandGroup.setText(
						4,
						Messages.main);

			// On entry pages jump is enabled only inside a category, which matches onCommand's
			// scrollToBlockStart and the space key check in onKeyPressed.
			if (mode == 1) {

				if (currentEntry != null
						&& currentEntry.categoryIndex >= 0) {
					if (oldEnabled1 == false)
						commandGroup
								.setEnabled(
										1,
										true);
				} else {
					if (oldEnabled1)
						commandGroup
								.setEnabled(
										1,
										false);
				}

				if (UndoStack.canUndo()) {
					if (!oldEnabled2)
						commandGroup
								.setEnabled(
										2,
										true);
				} else {
					if (oldEnabled2)
						commandGroup
								.setEnabled(
										2,
										false);
				}

				if (UndoStack.canRedo()) {
					if (!oldEnabled3)
						commandGroup
								.setEnabled(
										3,
										true);
				} else {
					if (oldEnabled3)
						commandGroup
								.setEnabled(
										3,
										false);
				}
			}

			else if (mode == 2 || mode == 6
					|| mode == 4 || mode == 5) {
				// Off entry pages, back is enabled only when an entry exists that loadPrevious can
				// return to, and forward is always disabled.
				if (currentEntry != null) {
					if (oldEnabled2 == false)
						commandGroup
								.setEnabled(
										2,
										true);
				} else {
					if (oldEnabled2)
						commandGroup
								.setEnabled(
										2,
										false);
				}

				if (oldEnabled3)
					commandGroup
							.setEnabled(
									3,
									false);

				// In mode 5, command 1 opens the registration screen.
				if (mode == 5) {
					if (oldEnabled1 == false)
						commandGroup
								.setEnabled(
										1,
										true);
				} else {
					if (oldEnabled1)
						commandGroup
								.setEnabled(
										1,
										false);
				}
			}

			if (oldEnabled4 == false)
				commandGroup
						.setEnabled(
								4,
								true);

		} else if (mode == 0) {
			// On the start page, an unregistered user gets register and demo, while a registered
			// user gets search. Key 4 reads quit in both cases.
			if (!Activation.isLoggedIn()) {
				if (oldTitle1 != Messages.register)
					commandGroup
							.setText(
									1,
									Messages.register);

				if (oldTitle2 != Messages.demo)
					commandGroup
							.setText(
									2,
									Messages.demo);

				// Purge third button
				if (oldTitle3 == null
						|| oldTitle3.length() > 0)
					commandGroup
							.setText(
									3,
									"");

				if (oldEnabled1 == false)
					commandGroup
							.setEnabled(
									1,
									true);
				if (oldEnabled2 == false)
					commandGroup
							.setEnabled(
									2,
									true);
			} else {
				// Only the label of button 1 is changed here; its previous label, whatever it was,
				// is replaced unless it is already the search label.
				if (oldTitle1 != Messages.search)
					commandGroup
							.setText(
									1,
									Messages.search);

				// Purge other buttons
				if (oldTitle2 == null
						|| oldTitle2.length() > 0)
					commandGroup
							.setText(
									2,
									"");
				if (oldTitle3 == null
						|| oldTitle3.length() > 0)
					commandGroup
							.setText(
									3,
									"");

				if (oldEnabled1 == false)
					commandGroup
							.setEnabled(
									1,
									true);
			}

			if (oldTitle4 != Messages.quit)
				commandGroup
						.setText(
								4,
								Messages.quit);
			if (oldEnabled4 == false)
				commandGroup
						.setEnabled(
								4,
								true);
		}
	}

	/**
	 * Handles a soft-key command (1 to 4).
	 */
	public void onCommand(int i) {
		if (mode == 1 || mode == 2
				|| mode == 6 || mode == 4
				|| mode == 5) {
			if (mode == 1) {
				if (i == 1)
					textView
							.scrollToBlockStart();
				else if (i == 2)
					loadPrevious();
				else if (i == 3)
					loadNext();
			} else {
				if (mode == 5
						&& i == 1)
					host.showRegistration();
				if (i == 2)
					loadPrevious();
			}
			// Key 4 goes to the start page. setMode(4) first saves the entry's position when
			// leaving an entry page, then mode is set to 0 directly so refresh draws the start
			// page. If another panel is in front, the redraw waits for activate.
			if (i == 4) {
				setMode(4);
				textView.setText(null);

				mode = 0;

				if (host.getContent() != this) {
					pendingRefresh = true;
					host.showArticlePanel();
				} else
					refresh();
			}
		} else if (mode == 0) {
			// On the start page without login, key 1 opens registration and key 2 opens the search
			// view. When logged in, key 1 opens the search view. Setting mode 1 directly and
			// refreshing draws the current entry or, if there is none, the search prompt.
			if (Activation.isLoggedIn() == false) {
				if (i == 1)
					host.showRegistration();
				if (i == 2) {
					mode = 1;
					refresh();
					searchField.setFocused(true);
				}
			} else {
				if (i == 1) {
					mode = 1;
					refresh();
					searchField.setFocused(true);
				}
			}
			if (i == 4) // Exit
				WFB.getInstance().exitApp();
		}
	}

	/**
	 * On entry pages this steps UndoStack back. On prompt and message pages it returns to
	 * currentEntry without touching the stack.
	 */
	private final void loadPrevious() {
		try {
			if (mode == 1 && !UndoStack.canUndo()
					|| mode != 1 && currentEntry == null)
				return;

			// The mode is saved before showMessage changes it to 4. That call also saves the
			// leaving entry's scroll position while mode is still 1.
			int prevMode = mode;

			showMessage(4, Messages.goingBackward, null);

			if (prevMode == 1 && UndoStack.canUndo())
				currentEntry = (HistoryEntry) UndoStack
						.undo();

		} catch (Exception e) {
			// Abort
		} finally {
			// The finally block runs even when the guard above returns early, so the current entry
			// (or the no-result page when there is none) is redrawn in every case.
			showEntry();
		}
	}

	/**
	 * Same as loadPrevious but using redo. Off entry pages it only redraws currentEntry.
	 */
	private final void loadNext() {
		try {
			if (mode == 1 && !UndoStack.canRedo()
					|| mode != 1 && currentEntry == null)
				return;

			int prevMode = mode;

			showMessage(4, Messages.goingForward, null);

			if (prevMode == 1 && UndoStack.canRedo())
				currentEntry = (HistoryEntry) UndoStack
						.redo();

		} catch (Exception e) {
			// Abort
		} finally {
			showEntry();
		}
	}

	/**
	 * Called when the panel comes to the front. If the size is unchanged it redraws only when a
	 * refresh was deferred, and otherwise just updates the commands and menu items. If the size
	 * changed it records the new size, lays out and redraws, which also covers any deferred
	 * refresh.
	 */
	public final void activate() {
		textView.requestFocus();

		if (panelWidth == getSize().width
				&& panelHeight == getSize().height) {
			if (pendingRefresh) {
				pendingRefresh = false;

				refresh();
			} else {
				updateCommands();
				updateButtons();
			}
		} else {
			// Cleared here because the full redraw below already covers any deferred request.
			pendingRefresh = false;

			panelWidth = getSize().width;
			panelHeight = getSize().height;

			layoutPanel();

			refresh();
		}
	}

	/**
	 * Saves the entry's view position before the text buffer is dropped, then disables history
	 * navigation and enables both view switches.
	 */
	public final void deactivate() {
		saveState();

		textView.clearBuffer();

		WFB.backItem.setEnabled(false);
		WFB.forwardItem.setEnabled(false);
		WFB.mainScreenItem.setEnabled(true);
		WFB.searchViewItem.setEnabled(true);
	}

	private final void onLinkClicked(
			SelectionEvent e) {
		// If you click on inactive link, ignore
		String target = e.item.key;
		if (target == null || target.length() < 1)
			return;

		// On entry pages the meaning of a link target depends on the content type of the current
		// entry. The prefixes _DEF_, _MAP_ and _CAT_ are five characters long, and _COPY_ is six.
		if (mode == 1 && currentEntry != null
				&& currentEntry.content != null) {
			if (currentEntry.content instanceof LookupEntry) {
				if (target.startsWith("_DEF_"))
					openDefinition(target
							.substring(5, target
									.length()));
				else if (target.startsWith("_MAP_"))
					openMap(target.substring(
							5,
							target.length()));
				else if (target.startsWith("_CAT_")) {
					// The blank transition message saves the summary entry's position, since mode
					// leaves 1, before the category entry replaces it.
					showMessage(4, null, null);

					// A _CAT_ suffix that is not a number throws NumberFormatException, which
					// nothing in this method catches.
					int categoryIndex = Integer
							.parseInt(target
									.substring(
											5,
											target
													.length()));

					// Ensure new entry
					HistoryEntry newEntry = new HistoryEntry();
					newEntry.content = currentEntry.content;
					newEntry.categoryIndex = categoryIndex;
					newEntry.title = currentEntry.title;
					// The flags object is shared rather than copied, so the expanded state carries
					// over between the summary and every category entry made from it.
					newEntry.flags = currentEntry.flags;
					newEntry.autoSelect = false;

					// Pushing a new entry lets back return to the summary at the scroll position
					// saved above.
					currentEntry = newEntry;

					UndoStack.push(currentEntry);
					showEntry();
				} else if (target.startsWith("_COPY_")) {
					// Link format: _COPY_<category>,<item>
					int pos = target.indexOf(",");
					// For example, "_COPY_3,7" gives category 3 and item 7. Both are positions in
					// the detail tree as written by showCountrySummary.
					int categoryIndex = Integer
							.parseInt(target
									.substring(
											6,
											pos));
					pos = Integer.parseInt(target
							.substring(
									pos + 1,
									target
											.length()));

					ResultSection categorySection = ((LookupEntry) currentEntry.content)
							.getDetail();
					categorySection = (ResultSection) categorySection
							.getChild(categoryIndex);

					int j, k;

					StringBuffer sb = new StringBuffer();
					ResultSection source2, source3;
					Object entry, entry2;

					// The copied text starts with the item name and the country's first key in
					// parentheses, then the item's text pieces and nested sections in order.
					source2 = (ResultSection) categorySection
							.getChild(pos);

					sb.append(source2.name);
					sb.append(" (");
					sb
							.append(((LookupEntry) currentEntry.content)
									.getKeys()[0]);
					sb.append("): ");

					for (j = 0; j < source2.count; j++) {
						entry = source2.getChild(j);

						if (entry instanceof StringBuffer) {
							sb
									.append(entry.toString());

							if (sb.length() > 1
									&& sb.charAt(sb
											.length() - 1) == ' ') {
								// Already ends with a space
							} else
								sb.append(" ");
						} else if (entry instanceof ResultSection) {
							source3 = (ResultSection) entry;
							sb.append(source3.name);
							// Capitalises the first letter of the name just appended, in place.
							// Its index is the buffer length minus the name's length, so if the
							// buffer is 20 long after appending "land", index 16 becomes 'L'.
							sb.setCharAt(

									sb.length()
											- source3.name
													.length(),

									new String(
											new char[] {source3.name
													.charAt(0)})
											.toUpperCase()
											.charAt(0));
							sb.append(": ");

							for (k = 0; k < source3.count; k++) {
								entry2 = source3
										.getChild(k);
								if (entry2 instanceof StringBuffer) {
									sb
											.append(entry2
													.toString());

									if (sb.length() > 1
											&& sb.charAt(sb
													.length() - 1) == ' ') {
										// Already ends with a space
									} else
										sb.append(" ");
								}
							}
						}
					}

					// Drops the final character, which is the separator space after the last piece
					// or a space the piece already ended with.
					if (sb.length() > 0)
						sb.setLength(sb.length()
								- 1);

					ClipboardUtil
							.copyToClipboard(sb
									.toString());

					String messages[] = {
							Messages.copiedToClipboard,
							Messages.emptyText};
					host
							.showMessage(
									Messages.clipboardEvent,
									messages);
					return;
				} else if (target.startsWith("_DET")) {
					// The toggle flips the shared expanded flag and rebuilds only block 0, the
					// header made by buildCountryInfo. It then selects the toggle link again so
					// the selection stays on it.
					currentEntry.flags.expanded = !currentEntry.flags.expanded;

					// Reformat
					String result = buildCountryInfo();
					if (result != null
							&& result.length() > 0) {
						textView.replaceBlock(
								result, 0);

						textView
								.selectItemInBlock(
										"_DET", 0,
										true);
					}
				}
			} else if (currentEntry.content instanceof SearchResult) {
				// In a match list, _DEF_ links open definitions and any other target is an entry
				// name to look up.
				if (target.startsWith("_DEF_"))
					openDefinition(target
							.substring(5, target
									.length()));
				else
					lookup(target, true);
			} else if (currentEntry.content instanceof WordGroup) {
				// Near-match links carry the sense or alternate name, which is looked up directly.
				lookup(target, true);
			} else if (currentEntry.content instanceof TextEntry) {
				// On a definition page every link copies the definition text, whatever the target.
				TextEntry item = (TextEntry) currentEntry.content;
				String result = item.value;

				// Copy the text without markup tags
				StringTokenizer st = new StringTokenizer(
						result);
				StringBuffer sb = new StringBuffer();
				String word;
				// Tokens are split on whitespace, and any token that starts with '<' and ends with
				// '>' is dropped. For example, "<f5> Area <br> land" copies "Area land".
				while (st.hasMoreTokens()) {
					word = st.nextToken();
					if (word.charAt(0) == '<'
							&& word.charAt(word
									.length() - 1) == '>')
						continue;

					sb.append(word);
					sb.append(" ");
				}

				if (sb.length() > 0)
					sb.setLength(sb.length() - 1);

				ClipboardUtil.copyToClipboard(sb
						.toString());

				String messages[] = {
						Messages.copiedToClipboard,
						Messages.emptyText};
				host.showMessage(
						Messages.clipboardEvent,
						messages);

			}
		} else if (mode == 0) {
			// Start page links are _SEARCH, which opens the search view, and _REG, which opens
			// registration. The selection is cleared afterwards either way.
			if (target.startsWith("_SEARCH")) {
				mode = 1;
				refresh();
			} else if (target.startsWith("_REG")) {
				host.showRegistration();
			}

			textView.selectItemByKey(
					null, false);

		} else if (mode == 2 || mode == 4
				|| mode == 5) {
			// On prompt and message pages only _REG links do anything.
			if (target.startsWith("_REG")) {
				host.showRegistration();
			}
		}
	}

	/**
	 * A letter, digit, apostrophe or full stop starts a new query in the search field with that
	 * one character. Escape empties the field. Space jumps to the start of the block, but only
	 * inside a category page.
	 */
	private final void onKeyPressed(KeyEvent e) {
		char c = e.getKeyChar();
		if ((c >= 'a') && (c <= 'z')
				|| (c >= 'A') && (c <= 'Z')
				|| (c >= '0') && (c <= '9')
				|| c == '\'' || c == '.') {
			searchField.setText(new String(
					new char[] {c}), false);
			searchField.setFocused(false);
			return;
		}

		int key = e.getKeyCode();
		if (key == KeyEvent.VK_ESCAPE) {
			searchField.setText(null, false);
			searchField.setFocused(false);
			return;
		}

		// The same condition that enables the jump soft key in updateCommands.
		if (key == KeyEvent.VK_SPACE
				&& mode == 1
				&& currentEntry != null
				&& currentEntry.categoryIndex >= 0)
			textView.scrollToBlockStart();
	}

	/**
	 * Clearing the suggestion selection keeps a stale suggestion from being acted on while the
	 * text view has focus.
	 */
	private final void onFocusGained(
			FocusEvent e) {
		searchField.getSuggestions().clearSelection();
	}

	private final void onSearchClicked(
			ActionEvent e) {
		// Outside mode 1 this switches to the search view; in mode 1 it only shows this panel again.
		if (mode != 1) {
			// Because mode is not 1 here, this setMode saves nothing. Mode is then set to 1
			// directly so refresh shows the current entry or the search prompt.
			setMode(4);
			textView.setText(null);

			mode = 1;
			if (host.getContent() != this) {
				pendingRefresh = true;
				host.showArticlePanel();
			} else
				refresh();

			searchField.setFocused(true);
		} else
			host.showArticlePanel();
	}

	private final void onMainScreenClicked(
			ActionEvent e) {
		// Outside mode 0 this switches to the start page; on the start page it only shows this
		// panel again.
		if (mode != 0) {
			// setMode(4) saves the entry's position when leaving an entry page, and mode is then
			// set to 0 directly so refresh draws the start page.
			setMode(4);
			textView.setText(null);

			mode = 0;

			if (host.getContent() != this) {
				pendingRefresh = true;
				host.showArticlePanel();
			} else
				refresh();
		} else
			host.showArticlePanel();
	}

	private final void onPreviousClicked(
			ActionEvent e) {
		loadPrevious();
	}

	private final void onNextClicked(
			ActionEvent e) {
		loadNext();
	}

	/**
	 * Without login a null query is passed to lookup. When logged in, a random country name from
	 * WordIndex is put into the search field and looked up.
	 */
	private final void onRandomLookupClicked(
			ActionEvent e) {
		if (!Activation.isLoggedIn())
			lookup(null, false);
		else {
			String query = WordIndex.randomCountry();
			searchField.setText(query, true);
			lookup(query, true);
		}
	}

	/**
	 * Each fixed place name is looked up with true as the second argument, the same flag used for
	 * link clicks.
	 */
	private final void onWorldClicked(
			ActionEvent e) {
		lookup("World", true);
	}

	private final void onEuropeanUnionClicked(
			ActionEvent e) {
		lookup("European Union", true);
	}

	private final void onArcticClicked(
			ActionEvent e) {
		lookup("Arctic Ocean", true);
	}

	private final void onPacificClicked(
			ActionEvent e) {
		lookup("Pacific Ocean", true);
	}

	private final void onAtlanticClicked(
			ActionEvent e) {
		lookup("Atlantic Ocean", true);
	}

	private final void onIndianClicked(
			ActionEvent e) {
		lookup("Indian Ocean", true);
	}

	private final void onSouthernClicked(
			ActionEvent e) {
		lookup("Southern Ocean", true);
	}
}
