/*
 * Root panel of the interface, laid out by hand: a 5-pixel splitter, an optional 150-pixel search
 * sidebar, and one content component filling the rest. The constructor wires the resize,
 * command-button and dialog-close listeners, then loads the shared static images and waits for
 * them. Command-button events go to an open dialog that handles commands, and otherwise to the
 * content. Content that implements Navigable is deactivated when it is swapped out or a dialog
 * opens. It is activated again when shown or when the dialog closes.
 */
package obvaza.wfb.ui;

import com.symbian.epoc.awt.CBAEvent;
import com.symbian.epoc.awt.CBAListener;
import com.symbian.epoc.awt.EikCommandButtonGroup;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.InputStream;

import obvaza.wfb.s80.WFB;

public class MainPanel extends Panel {
    /**
     * Shared fonts at 7, 8 and 9 points. smallFont matches smallPlainFont and smallBoldFont
     * matches smallBoldAltFont.
     */
    public static final Font smallFont = new Font("sansserif", Font.PLAIN, 7);
    public static final Font smallBoldFont = new Font("sansserif", Font.BOLD, 7);
    public static final Font smallPlainFont = new Font("sansserif", Font.PLAIN, 7);
    public static final Font smallBoldAltFont = new Font("sansserif", Font.BOLD, 7);
    public static final Font mediumFont = new Font("sansserif", Font.PLAIN, 8);
    public static final Font mediumBoldFont = new Font("sansserif", Font.BOLD, 8);
    public static final Font largeFont = new Font("sansserif", Font.PLAIN, 9);
    public static final Font largeBoldFont = new Font("sansserif", Font.BOLD, 9);

    /**
     * Static and reassigned by each constructor; the dialogs created below receive it and write
     * their button labels into it.
     */
    public static EikCommandButtonGroup buttonGroup;
    /**
     * These static images stay null until a MainPanel is constructed, and any whose resource fails
     * to load stays null.
     */
    public static Image hourglassImage;
    public static Image bulletImage;
    public static Image greenArrowImage;
    public static Image headerImage;
    public static Image logoImage;
    public static Image magnifyImage;
    public static Image magnifySmallImage;
    public static Image wfbLogoImage;
    public static Image dividerImage;
    public static Image miniProgressImage;
    public static Image copyImage;
    public static Image upArrowActiveImage;
    public static Image downArrowActiveImage;
    public static Image upArrowInactiveImage;
    public static Image downArrowInactiveImage;
    public static Image postDownImage;
    public static Image postUpImage;
    public static Image curveImage;
    public static Image spacerImage;

    private final SearchBar searchBar;
    private final Dictionary dataModel;
    /**
     * Fixed-width spacer, drawn with spacerImage, placed between the sidebar and the content.
     */
    private final ImagePanel splitter;

    private ImagePane mapView;
    /**
     * The single component shown beside the splitter; it is null until the first resize or
     * setContent.
     */
    private Component content;
    /**
     * Non-null only while a dialog opened by showDialog is still open; dispatchCommand checks it
     * first.
     */
    private Dialog dialog;
    private WindowListener closeListener;
    private ArticlePanel articlePanel;
    private LoginPanel loginPanel;
    /**
     * Updated only in onResized, so any layout before the first resize uses zero sizes.
     */
    private int width, height;
    private boolean sidebarShown = false;

    public MainPanel() {
        setLayout(null);
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent event) {
                onResized(event);
            }
        });
        buttonGroup = WFB.getInstance().getCommandButtons();
        buttonGroup.addCBAListener(new CBAListener() {
            public void cbaActionPerformed(CBAEvent event) {
                dispatchCommand(event);
            }
        });
        closeListener = new WindowAdapter() {
            public void windowClosed(WindowEvent event) {
                onDialogClosed(event);
            }
        };
        // Each image gets a distinct tracker id from 0 to 18, and waitForAll blocks until all have
        // finished. An exception is printed and construction continues.
        MediaTracker tracker = new MediaTracker(this);
        // Each size is the byte length expected of that resource; loadImage allocates exactly that
        // many bytes and passes the whole array on.
        hourglassImage = loadImage(this.getClass().getResourceAsStream("/images/bluehourglass.gif"), 4102);
        bulletImage = loadImage(this.getClass().getResourceAsStream("/images/bullet.gif"), 53);
        greenArrowImage = loadImage(this.getClass().getResourceAsStream("/images/greenarrow.gif"), 78);
        headerImage = loadImage(this.getClass().getResourceAsStream("/images/header.gif"), 447);
        logoImage = loadImage(this.getClass().getResourceAsStream("/images/obvaza.gif"), 1132);
        magnifyImage = loadImage(this.getClass().getResourceAsStream("/images/magnify.gif"), 322);
        magnifySmallImage = loadImage(this.getClass().getResourceAsStream("/images/magnifysmall.gif"), 621);
        wfbLogoImage = loadImage(this.getClass().getResourceAsStream("/images/wfblogo_s80.gif"), 4326);
        dividerImage = loadImage(this.getClass().getResourceAsStream("/images/hr.gif"), 112);
        miniProgressImage = loadImage(this.getClass().getResourceAsStream("/images/minipb.gif"), 851);
        copyImage = loadImage(this.getClass().getResourceAsStream("/images/copy.gif"), 69);
        upArrowActiveImage = loadImage(this.getClass().getResourceAsStream("/images/uparrowactive.gif"), 113);
        downArrowActiveImage = loadImage(this.getClass().getResourceAsStream("/images/downarrowactive.gif"), 114);
        upArrowInactiveImage = loadImage(this.getClass().getResourceAsStream("/images/uparrowinactive.gif"), 113);
        downArrowInactiveImage = loadImage(this.getClass().getResourceAsStream("/images/downarrowinactive.gif"), 114);
        postDownImage = loadImage(this.getClass().getResourceAsStream("/images/postdown.gif"), 160);
        postUpImage = loadImage(this.getClass().getResourceAsStream("/images/postup.gif"), 132);
        curveImage = loadImage(this.getClass().getResourceAsStream("/images/curve_9200.gif"), 565);
        spacerImage = loadImage(this.getClass().getResourceAsStream("/images/verticalspacer.gif"), 113);
        tracker.addImage(hourglassImage, 0);
        tracker.addImage(bulletImage, 1);
        tracker.addImage(greenArrowImage, 2);
        tracker.addImage(headerImage, 3);
        tracker.addImage(logoImage, 4);
        tracker.addImage(magnifyImage, 5);
        tracker.addImage(magnifySmallImage, 6);
        tracker.addImage(wfbLogoImage, 7);
        tracker.addImage(dividerImage, 8);
        tracker.addImage(miniProgressImage, 9);
        tracker.addImage(copyImage, 10);
        tracker.addImage(upArrowActiveImage, 11);
        tracker.addImage(downArrowActiveImage, 12);
        tracker.addImage(upArrowInactiveImage, 13);
        tracker.addImage(downArrowInactiveImage, 14);
        tracker.addImage(postUpImage, 15);
        tracker.addImage(postDownImage, 16);
        tracker.addImage(curveImage, 17);
        tracker.addImage(spacerImage, 18);
        try {
            tracker.waitForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataModel = WFB.getInstance().getDataModel();
        searchBar = new SearchBar(this);
        splitter = new ImagePanel(spacerImage);
        // sidebarShown is still false here, so the search bar starts detached until showSidebar
        // attaches it.
        if (sidebarShown) {
            this.add(searchBar);
        }
        this.add(splitter);
    }

    /**
     * Creates the map pane on first use and reuses it afterward, as getMapView also does.
     */
    public final void showMap() {
        if (mapView == null) {
            mapView = new ImagePane();
        }
        setContent(mapView);
    }

    public final ImagePane getMapView() {
        if (mapView == null) {
            mapView = new ImagePane();
        }
        return mapView;
    }

    public void showArticlePanel() {
        if (articlePanel == null) {
            articlePanel = new ArticlePanel(this);
        }
        setContent(articlePanel);
    }

    /**
     * Removes and deactivates the current content itself, then clears the field so setContent has
     * nothing left to remove. The sidebar is hidden before the login panel is laid out.
     */
    public void showRegistration() {
        if (content != null) {
            remove(content);
            if (content instanceof Navigable) {
                ((Navigable) content).deactivate();
            }
            content = null;
        }
        hideSidebar();
        if (loginPanel == null) {
            loginPanel = new LoginPanel(this);
        }
        setContent(loginPanel);
    }

    /**
     * Ignores null and the component already shown, so reshowing the same component does not
     * deactivate and reactivate it. The new component is laid out before activate runs.
     */
    public final void setContent(Component content) {
        if (content == null) {
            return;
        }
        if (content == this.content) {
            return;
        }
        if (this.content != null) {
            this.remove(this.content);
            if (this.content instanceof Navigable) {
                ((Navigable) this.content).deactivate();
            }
        }
        this.content = content;
        this.add(content);
        layoutContent();
        if (content instanceof Navigable) {
            ((Navigable) content).activate();
        }
    }

    /**
     * The content is deactivated before show. setModal(true) makes show block until the dialog
     * closes, after which closeListener reactivates the content.
     */
    public void showDialog(Dialog dialog) {
        this.dialog = dialog;
        this.dialog.addWindowListener(closeListener);
        if (content != null && content instanceof Navigable) {
            ((Navigable) content).deactivate();
        }
        this.dialog.setModal(true);
        this.dialog.show();
    }

    public void showMessage(String title, String[] lines) {
        showDialog(new MessageDialog(WFB.getInstance(), MainPanel.buttonGroup, title, lines));
    }

    public void showWarning(String title, String[] lines) {
        showDialog(new TextDialog(WFB.getInstance(), MainPanel.buttonGroup, title, lines));
    }

    public void showLicense() {
        showDialog(new LicenseDialog(WFB.getInstance(), MainPanel.buttonGroup));
    }

    public final Component getContent() {
        return content;
    }

    public final ArticlePanel getArticlePanel() {
        return articlePanel;
    }

    /**
     * Both toggles return early when already in the wanted state, so repeated calls never add or
     * remove the search bar twice.
     */
    public final void hideSidebar() {
        if (!sidebarShown) {
            return;
        }
        remove(searchBar);
        sidebarShown = false;
        layoutContent();
    }

    public final void showSidebar() {
        if (sidebarShown) {
            return;
        }
        add(searchBar);
        sidebarShown = true;
        layoutContent();
    }

    public final boolean isSidebarShown() {
        return sidebarShown;
    }

    public final SearchBar getSearchBar() {
        return searchBar;
    }

    /**
     * With the sidebar and a width of 640, the search bar spans 0 to 150, the splitter 150 to 155,
     * and the content starts at 155 with width 485. Without the sidebar, the splitter sits at 0
     * and the content at 5 with width 635.
     */
    private final void layoutContent() {
        if (sidebarShown) {
            searchBar.setBounds(0, 0, 150, height);
            splitter.setBounds(150, 0, 5, height);
            if (content != null) {
                content.setBounds(150 + 5, 0, width - 150 - 5, height);
            }
        }
        if (!sidebarShown) {
            splitter.setBounds(0, 0, 5, height);
            if (content != null) {
                content.setBounds(5, 0, width - 5, height);
            }
        }
    }

    /**
     * A null stream or a read failure prints the trace and returns null; the stream is closed in
     * either case.
     */
    public final Image loadImage(final InputStream stream, int size) {
        final byte[] data = new byte[size];
        try {
            int len = 0;
            int offset = 0;
            // Repeats reads until the buffer is full. If the first read returns 20 of 53 bytes,
            // the next read asks for 33 bytes at offset 20.
            while ((len = stream.read(data, offset, size)) < size) {
                size -= len;
                offset += len;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try { stream.close(); } catch (Exception e) { }
        }
        return getToolkit().createImage(data);
    }

    /**
     * If the open dialog does not handle commands, the event goes to the content instead; with
     * neither, the event is dropped.
     */
    private final void dispatchCommand(CBAEvent event) {
        if (dialog != null && dialog instanceof CommandListener) {
            ((CommandListener) dialog).onCommand(event.getID());
        } else if (content != null  && content instanceof CommandListener) {
            ((CommandListener) content).onCommand(event.getID());
        }
    }

    /**
     * Stores the new size. On the first resize with no content it shows the article panel, which
     * setContent then lays out.
     */
    private final void onResized(ComponentEvent event) {
        width = getSize().width;
        height = getSize().height;
        if (content == null) {
            showArticlePanel();
        } else {
            layoutContent();
        }
    }

    /**
     * Reverses showDialog: it detaches the listener, clears dialog so commands reach the content
     * again, and reactivates the content.
     */
    private final void onDialogClosed(WindowEvent event) {
        dialog.removeWindowListener(closeListener);
        dialog = null;
        if (content != null && content instanceof Navigable) {
            ((Navigable) content).activate();
        }
    }
}
