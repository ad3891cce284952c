/*
 * Shows the bundled license text in a dialog sized to 90% of the available screen, with a text
 * view and an 8-pixel scrollbar placed by hand inside a center panel. The text is loaded and laid
 * out on the first real resize of the panel, not in the constructor. Scrollbar moves scroll the
 * text view, and viewport changes from the view update the scrollbar; equality checks on both
 * sides keep a value from being re-applied to the side it came from. Command 1 closes the dialog
 * and marks preferences dirty, while command 4 exits the application.
 */
package obvaza.wfb.ui;

import com.symbian.epoc.awt.CKONToolkit;
import com.symbian.epoc.awt.EikCommandButtonGroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.io.InputStreamReader;

import obvaza.wfb.s80.WFB;

public class LicenseDialog extends Dialog implements CommandListener {

	/**
	 * Returning false keeps the dialog itself from taking keyboard focus; focus is requested on
	 * the text view in refreshView instead.
	 */
	public boolean isFocusTraversable() {
		return false;
	}

	private final Scrollbar scrollBar = new Scrollbar(Scrollbar.VERTICAL);
	private final Panel panel = new Panel();
	private final MarkupCanvas textView = new MarkupCanvas(
			1, 100, 2000, 1000) {

		// Up and down page the text, left and right move the selection among visible hyperlinks,
		// and Enter fires the selected link if there is one; other keys are ignored.
		public final void handleKey(KeyEvent e) {
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_UP) {
				this.pageUp();
			} else if (code == KeyEvent.VK_DOWN) {
				this.pageDown();
			} else if (code == KeyEvent.VK_LEFT) {
				this.selectPreviousVisible();
			} else if (code == KeyEvent.VK_RIGHT) {
				this.selectNextVisible();
			} else if (code == KeyEvent.VK_ENTER) {
				Hyperlink p = this.getSelected();
				if (p != null)
					fireLinkClicked(p);
			}
		}
	};

	private String licenseText;

	/**
	 * Reads /LICENSE.TXT from the classpath in 2048-char chunks between opening and closing
	 * markup; any exception while reading is swallowed, so the text read so far, possibly none, is
	 * still wrapped and returned.
	 */
	private final String loadLicenseText() {
		StringBuffer sb = new StringBuffer(3*2048);
		sb.append("<c1> <f1> <br> ");
		char[] buffer = new char[2048];
		try {
			InputStream is = this.getClass().getResourceAsStream("/LICENSE.TXT");
			InputStreamReader isr = new InputStreamReader(is);
			int c = isr.read(buffer);
			// read returns -1 at end of stream, so the loop stops on any non-positive count.
			while (c > 0) {
				sb.append(buffer, 0, c);
				c = isr.read(buffer);
			}
		} catch (Exception ignored) {
		}
		sb.append(" <br> <me>");
		// sb.length() is re-read on every pass, so the longer replacement is scanned past safely;
		// it holds no newline. For example "a\nb" becomes "a <br> <me> <c1> <f1> b".
		for (int i = 0; i < sb.length(); i++) {
			if (sb.charAt(i) == '\n') {
				sb.replace(i, i + 1, " <br> <me> <c1> <f1> ");
			}
		}
		licenseText = sb.toString(); // save
		return sb.toString();
	}

	/**
	 * Centers the dialog at 90% of the screen rectangle: for 0,0,640,200 the size is 576 by 180
	 * and the origin is 32,10.
	 */
	public LicenseDialog(Frame frame, EikCommandButtonGroup buttonGroup) {
		super(frame, Messages.pleaseRead);
		setLayout(new BorderLayout());

		panel.addComponentListener(new ComponentAdapter() {
			public final void componentResized(ComponentEvent e) {
				notifyResized(LicenseDialog.this, e);
			}
		});
		scrollBar.addAdjustmentListener(new AdjustmentListener() {
			public final void adjustmentValueChanged(AdjustmentEvent e) {
				notifyScrolled(LicenseDialog.this, e);
			}
		});
		textView.addViewportListener(new CursorListener() {
			public final void onViewportChanged(CursorEvent e) {
				notifySynced(LicenseDialog.this, e);
			}
		});
		Theme th = new Theme();
		th.plainColor = Color.black;
		th.bodyFont = MainPanel.mediumFont;
		th.ruleInset = 25;
		textView.setTheme(th);

		add(panel, BorderLayout.CENTER);
		final Rectangle rectangle = CKONToolkit.getAvailableScreenRect();
		int width = (int) (rectangle.width * 0.9);
		int height = (int) (rectangle.height * 0.9);
		setBounds(rectangle.x + (rectangle.width - width) / 2, rectangle.y
				+ (rectangle.height - height) / 2, width, height);
		setCommandButtons(buttonGroup); // connect
	}

	/**
	 * A null group leaves the buttons untouched; otherwise slots 2 and 3 are blanked and only
	 * slots 1 and 4 are labelled and enabled.
	 */
	protected void setCommandButtons(EikCommandButtonGroup commandButtonGroup) {
		if (commandButtonGroup == null) {
			return;
		}
		commandButtonGroup.setText(1,
				Messages.ok);
		commandButtonGroup.setText(2, "");
		commandButtonGroup.setText(3, "");
		commandButtonGroup.setText(4,
				Messages.quit);
		commandButtonGroup.setEnabled(1, true);
		commandButtonGroup.setEnabled(4, true);
	}

	public void onCommand(int id) {
		if (id == 1) {
			dispose();
			Preferences.getInstance().markDirty();
		} else if (id == 4) {
			WFB.getInstance().exitApp();
		}
	}

	/**
	 * Last panel size applied; both stay 0 until the first resize event.
	 */
	private int viewWidth, viewHeight;

	/**
	 * The text view gets the width minus 8 pixels and the scrollbar the 8-pixel strip on the
	 * right. The components are added to the panel only once, and the text is set again after each
	 * refresh.
	 */
	private final void refreshView() {
		this.textView.setBounds(0, 0, viewWidth - 8, viewHeight);
		this.scrollBar.setBounds(viewWidth - 8, 0, 8, viewHeight);
		this.scrollBar.setVisibleAmount(viewHeight);
		if (this.licenseText == null)
			licenseText = loadLicenseText();
		// Update view state
		if (this.panel.getComponentCount() < 1) {
			this.panel.add(this.textView);
			this.panel.add(this.scrollBar);
		}
		this.textView.refresh();
		this.textView.setText(this.licenseText);
		this.textView.requestFocus();
	}

	static void notifyResized(LicenseDialog window, ComponentEvent e) {
		window.handleResize(e);
	}

	/**
	 * Skips the layout when the panel size has not really changed, so refreshView runs only on a
	 * real change.
	 */
	private final void handleResize(ComponentEvent e) {
		if (viewWidth == panel.getSize().width
				&& viewHeight == panel.getSize().height) {
			return;
		}
		viewWidth = panel.getSize().width;
		viewHeight = panel.getSize().height;
		this.refreshView();
	}

	static void notifyScrolled(LicenseDialog window, AdjustmentEvent e) {
		window.handleScroll(e);
	}

	/**
	 * Scrolls only when the view's offset differs from the bar's value.
	 */
	private final void handleScroll(AdjustmentEvent e) {
		if (textView.getScrollOffset() == scrollBar.getValue()) {
			return;
		}
		textView.scrollTo(scrollBar.getValue());
	}

	static void notifySynced(LicenseDialog window, CursorEvent e) {
		window.syncScrollBar(e);
	}

	/**
	 * Copies the total, visible and position values from the event, setting each only when it
	 * differs.
	 */
	private final void syncScrollBar(CursorEvent e) {
		if (scrollBar.getMaximum() != e.total) {
			scrollBar.setMaximum(e.total);
		}
		if (scrollBar.getVisibleAmount() != e.visible) {
			scrollBar.setVisibleAmount(e.visible);
		}
		if (scrollBar.getValue() != e.position) {
			scrollBar.setValue(e.position);
		}
	}
}
