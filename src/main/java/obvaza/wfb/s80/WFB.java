/*
 * Builds the application's main AWT frame: it shows a loading label, applies the saved status pane
 * style, and builds the View, Tools, Go To and Special Entries menus. It then creates the
 * Dictionary data model and the MainPanel and swaps the panel in for the label. The frame, panel
 * and model live in static fields, which the instance getters return, so other code reaches them
 * through getInstance. A failure during construction leaves the loading label in place, shows an
 * out-of-memory or fatal-error dialog, and wires a Quit soft key that saves preferences and exits.
 */
package obvaza.wfb.s80;

import com.symbian.epoc.awt.CBAEvent;
import com.symbian.epoc.awt.CBAListener;
import com.symbian.epoc.awt.EikCommandButtonGroup;
import com.symbian.epoc.awt.EikStatusPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import obvaza.wfb.ui.Activation;
import obvaza.wfb.ui.Bootstrap;
import obvaza.wfb.ui.Dictionary;
import obvaza.wfb.ui.MainPanel;
import obvaza.wfb.ui.Messages;
import obvaza.wfb.ui.Preferences;
import obvaza.wfb.ui.TextDialog;

public class WFB extends Frame 
{
  /**
   * Set first thing in the constructor, so getInstance returns this frame while it is still being
   * built rather than constructing a second one.
   */
  static WFB instance;
  /**
   * Both stay null until the end of the try block, and both are reset to null if construction
   * fails, so getDataModel and getContentPanel can return null.
   */
  static MainPanel contentPanel;
  static Dictionary dataModel;

  /**
   * Public statics assigned in the constructor; they are null until it has run past the
   * menu-building steps.
   */
  public static Menu goToMenu;  
  public static Menu viewMenu;
  public static Menu toolsMenu;
  public static Menu specialEntriesMenu;
  public static MenuItem aboutItem;
  public static MenuItem backItem;
  public static MenuItem forwardItem;
  public static MenuItem randomLookupItem;
  public static MenuItem mainScreenItem;
  public static MenuItem registerItem;
  public static MenuItem searchViewItem;
  public static MenuItem worldItem;
  public static MenuItem europeanUnionItem;
  public static MenuItem arcticOceanItem;
  public static MenuItem pacificOceanItem;
  public static MenuItem atlanticOceanItem;
  public static MenuItem indianOceanItem;
  public static MenuItem southernOceanItem;
  public static MenuItem styleNoneItem;
  public static MenuItem stylePartialItem;
  public static MenuItem styleFullItem;

  /**
   * Soft key bar docked on the east side; it is created statically, so it exists before the
   * constructor adds it.
   */
  private static EikCommandButtonGroup commandButtons = new EikCommandButtonGroup();
  
  public WFB()
  {
    Label dummyLabel;

    instance = this;

    try {
      this.setTitle("The World Factbook");
      this.setBackground(new Color(211, 216, 225));
      new Bootstrap();
      dummyLabel = new Label("The World Factbook " + Messages.isLoading, Label.CENTER);
      this.add(dummyLabel, BorderLayout.CENTER);
      this.add(commandButtons, BorderLayout.EAST);
      // The saved list size 0, 1 or 2 is passed straight on as the status pane style; any other
      // value leaves the platform's default style.
      switch(Preferences.getInstance().getListSize()) {
        case 0: {
          EikStatusPane.setStatusPaneStyle(0);
          break;
        }
        case 1: {
          EikStatusPane.setStatusPaneStyle(1);
          break;
        }
        case 2: {
          EikStatusPane.setStatusPaneStyle(2);
          break;
        }
      }
      // Shown before the menus, model and panel are built, so the loading label is visible for the
      // rest of construction.
      this.show();
      
      specialEntriesMenu = new Menu(Messages.specialEntries);
      worldItem = new MenuItem(Messages.world);
      europeanUnionItem = new MenuItem(Messages.europeanUnion);
      arcticOceanItem = new MenuItem(Messages.arcticOcean);
      pacificOceanItem = new MenuItem(Messages.pacificOcean);
      atlanticOceanItem = new MenuItem(Messages.atlanticOcean);
      indianOceanItem = new MenuItem(Messages.indianOcean);
      southernOceanItem = new MenuItem(Messages.southernOcean);
      specialEntriesMenu.add(worldItem);
      specialEntriesMenu.addSeparator();
      specialEntriesMenu.add(europeanUnionItem);
      specialEntriesMenu.addSeparator();
      specialEntriesMenu.add(pacificOceanItem);
      specialEntriesMenu.add(atlanticOceanItem);
      specialEntriesMenu.add(indianOceanItem);
      specialEntriesMenu.add(southernOceanItem);
      specialEntriesMenu.add(arcticOceanItem);
      
      goToMenu = new Menu(Messages.goToMenu);
      backItem = new MenuItem(Messages.backMenu, new MenuShortcut(KeyEvent.VK_B));
      forwardItem = new MenuItem(Messages.forwardMenu, new MenuShortcut(KeyEvent.VK_F));
      randomLookupItem = new MenuItem(Messages.randomLookup, new MenuShortcut(KeyEvent.VK_R));
      // Back and Forward start disabled.
      backItem.setEnabled(false);
      forwardItem.setEnabled(false);
      goToMenu.add(backItem);
      goToMenu.add(forwardItem);
      goToMenu.addSeparator();
      goToMenu.add(randomLookupItem);
      
      toolsMenu = new Menu(Messages.toolsMenu);
      mainScreenItem = new MenuItem(Messages.mainScreen);
      searchViewItem = new MenuItem(Messages.searchEllipsis);
      aboutItem = new MenuItem(Messages.about);
      registerItem = new MenuItem(Messages.registerMenu);
      // Register is greyed out when Activation reports a logged-in user; the check runs once, at
      // construction.
      if(Activation.isLoggedIn())
        registerItem.setEnabled(false);
      toolsMenu.add(searchViewItem);
      toolsMenu.add(mainScreenItem);
      toolsMenu.add(registerItem);
      toolsMenu.addSeparator();
      toolsMenu.add(aboutItem);
      
      viewMenu = new Menu(Messages.viewMenu);
      styleNoneItem = new MenuItem(Messages.noStatusPane);
      stylePartialItem = new MenuItem(Messages.narrowStatusPane);
      styleFullItem = new MenuItem(Messages.wideStatusPane);
      viewMenu.add(styleNoneItem);
      viewMenu.add(stylePartialItem);
      viewMenu.add(styleFullItem);
      
      // The resulting menu bar order is View, Tools, Go To, Special Entries.
      MenuBar mainMenu = new MenuBar();
      mainMenu.add(viewMenu);
      mainMenu.add(toolsMenu);
      
      mainMenu.add(goToMenu);
      
      mainMenu.add(specialEntriesMenu);
      this.setMenuBar(mainMenu);
      
      this.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            // Hides and disposes the frame before exitApp saves preferences and ends the VM.
            WFB.this.setVisible(false);
            WFB.this.dispose();
            WFB.this.exitApp();
          }
        });
      registerItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          WFB.this.getContentPanel().showRegistration();
        }
      });
      
      aboutItem.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { 
          String[] message = new String[] {
              "The World Factbook",
              Messages.forWord + " " + "Nokia 9300/9500" + ", " + Messages.version + " " + "1.8",
              "Copyright \u00a9 2003-2005 Example Soft.",
              Messages.allRightsReserved,
              "http://examplesoft.example"};
          WFB.this.getContentPanel().showMessage(Messages.about, message);
        }
      });  
      // display mode handlers  
      styleNoneItem.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { 
          // Each style item changes the status pane at once and stores the same number as the list
          // size, which the constructor reads back at the next start.
          EikStatusPane.setStatusPaneStyle(0);
          Preferences.getInstance().setListSize(0);
        }
      });  
      stylePartialItem.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { 
          EikStatusPane.setStatusPaneStyle(1);
          Preferences.getInstance().setListSize(1);
        }
      });  
      styleFullItem.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { 
          EikStatusPane.setStatusPaneStyle(2);
          Preferences.getInstance().setListSize(2);
        }
      });       
      // The model is built before the panel; if either throws, the handlers below drop both.
      dataModel = new Dictionary();
      contentPanel = new MainPanel();
    } catch (OutOfMemoryError e) {
      // Clearing both statics and requesting garbage collection frees memory before the error
      // dialog is created.
      contentPanel = null;
      dataModel = null;
      System.gc();
      TextDialog dlg = new TextDialog(this, null, Messages.outOfMemoryTitle,
          new String[] {
            Messages.outOfMemory,
            Messages.closeApplications,
            Messages.tryAgain,
            Messages.errorSupportEmailLabel,
            Messages.errorSupportEmail
          });
      dlg.show();
      // The Quit soft key is wired only on these failure paths, and return skips the swap below,
      // so the loading label stays under the dialog.
      setupSoftKeys();
      return;
    } catch (Throwable e) {
      contentPanel = null;
      dataModel = null;
      System.gc();
      TextDialog dlg = new TextDialog(this, null, Messages.fatalErrorTitle,
          new String[] {
            Messages.fatalError,
            Messages.contactSupport,
            Messages.fatalSupportEmail,
            Messages.errorWebSiteLabel,
            Messages.errorWebSiteUrl
          });
      dlg.show();
      setupSoftKeys();
      return;      
    }
    // Success path: the loading label is replaced by the content panel on a white background, and
    // validate lays the frame out again.
    this.remove(dummyLabel);
    this.setBackground(Color.white);
    this.add(contentPanel);
    this.validate();
    System.gc();
  }
  
  public Dictionary getDataModel()
  {
    return dataModel;
  }
  
  public MainPanel getContentPanel()
  {
    return contentPanel;
  } 
  
  public EikCommandButtonGroup getCommandButtons()
  {
    return commandButtons;
  }
  
  public void exitApp()
  { 
    // Preferences are saved before System.exit, because nothing runs after the VM stops.
    Preferences.save();
    System.exit(0);
  }
   
  private void setupSoftKeys()
  {
    commandButtons.addCBAListener(new CBAListener() {
      public void cbaActionPerformed(CBAEvent cbaEvent) {
        // Only button 4, the one given the Quit text below, is acted on; events from other buttons
        // are ignored.
        if(cbaEvent.getID() == 4)
          WFB.this.exitApp();
      }
    });
    commandButtons.setText(4, Messages.quit);
  }
  
  public static WFB getInstance()
  {
    // Lazy creation; the constructor assigns instance itself, so this assignment stores the same
    // object.
    if(instance == null)
      instance = new WFB();
    return instance;
  }
    
  public static void main(String[] args)
  {
    // The new frame stays reachable through the static instance field, so the return value is not
    // kept.
    new WFB();
  }
}
