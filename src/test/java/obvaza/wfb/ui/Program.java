package obvaza.wfb.ui;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;

import obvaza.wfb.s80.WFB;

/**
 * Drives the real program from a test: starts it as main does, presses its soft keys, picks menu
 * items and links, and reads the words of the page on screen.
 */
public final class Program
{
   public static WFB frame;

   /**
    * Starts the program with no Factbook.ini, or with one holding the accepted licence.
    */
   public static WFB start(boolean licenceAccepted) throws Exception
   {
      new File(System.getProperty("user.dir")).mkdirs();
      new File(System.getProperty("user.dir"), "Factbook.ini").delete();
      if (licenceAccepted)
      {
         Preferences.getInstance().markDirty();
         Preferences.save();
      }
      WFB.main(new String[0]);
      frame = WFB.getInstance();
      idle();
      return frame;
   }

   public static MainPanel host()
   {
      return frame.getContentPanel();
   }

   /**
    * Waits until the event queue has handled everything posted so far, and the worker threads of
    * the suggestion list have had their turn.
    */
   public static void idle() throws Exception
   {
      for (int i = 0; i < 3; i++)
      {
         Thread.sleep(150);
         EventQueue.invokeAndWait(new Runnable()
         {
            public void run()
            {
            }
         });
      }
   }

   /** Looks a name up as the lists' own links do, whether registered or not. */
   public static void lookUp(final String name) throws Exception
   {
      later(() ->
      {
         try
         {
            frame.getDataModel().lookUpWord(name, true);
         }
         catch (Exception e)
         {
            throw new RuntimeException(e);
         }
      });
   }

   /** Runs the action on the event queue, as a user's input does, and waits for it to settle. */
   private static void later(Runnable action) throws Exception
   {
      EventQueue.invokeLater(action);
      idle();
   }

   public static String softKey(int id)
   {
      return frame.getCommandButtons().getText(id);
   }

   /** Clicks soft key id, 1 to 4, as a user does. */
   public static void press(int id) throws Exception
   {
      final Button button = (Button) frame.getCommandButtons().getComponent(id - 1);
      later(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel())));
   }

   /** Picks a menu item, as a user does. */
   public static void choose(final MenuItem item) throws Exception
   {
      later(() -> item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel())));
   }

   /** Follows the first link with this key on the given view. */
   public static void follow(final MarkupCanvas view, String key) throws Exception
   {
      final Hyperlink link = link(view, key);
      if (link == null)
         throw new AssertionError("no link " + key + " on: " + words(view));
      later(() -> view.fireLinkClicked(link));
   }

   public static Hyperlink link(MarkupCanvas view, String key)
   {
      for (int i = 0; view.items != null && i < view.items.length; i++)
         for (int j = 0; view.items[i] != null && j < view.items[i].length; j++)
            if (view.items[i][j] != null && view.items[i][j].key.equals(key))
               return view.items[i][j];
      return null;
   }

   /** The direct child of the container that is the next of the given kind after skip others. */
   public static Component child(Container container, Class kind, int skip)
   {
      Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (kind.isInstance(children[i]) && skip-- == 0)
            return children[i];
      }
      return null;
   }

   /** Gives the action event an Enter in the text field gives. */
   public static void enter(final java.awt.TextField field) throws Exception
   {
      later(() -> field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, field.getText())));
   }

   /** The markup view of the component shown, or of the modal dialog up. */
   public static MarkupCanvas view()
   {
      Dialog dialog = dialog();
      return find(dialog != null ? (Container) dialog : (Container) host().getContent());
   }

   public static Dialog dialog()
   {
      Window[] windows = frame.getOwnedWindows();
      for (int i = 0; i < windows.length; i++)
         if (windows[i] instanceof Dialog && windows[i].isShowing())
            return (Dialog) windows[i];
      return null;
   }

   private static MarkupCanvas find(Container container)
   {
      Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (!children[i].isShowing())
            continue;
         if (children[i] instanceof MarkupCanvas)
            return (MarkupCanvas) children[i];
         if (children[i] instanceof Container)
         {
            MarkupCanvas found = find((Container) children[i]);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** The words the view shows, in order, one space apart. */
   public static String words(MarkupCanvas view) throws Exception
   {
      Field field = MarkupCanvas.class.getDeclaredField("strings");
      field.setAccessible(true);
      String[][] blocks = (String[][]) field.get(view);
      StringBuffer text = new StringBuffer();
      for (int i = 0; blocks != null && i < blocks.length; i++)
         for (int j = 0; blocks[i] != null && j < blocks[i].length; j++)
            text.append(blocks[i][j]).append(' ');
      return text.toString();
   }

   public static String page() throws Exception
   {
      return words(view());
   }
}
