/*
 * Shows a login form: email and password fields above a scrollable markup view that holds
 * registration text or status messages, with soft-key labels written into MainPanel's shared
 * command button group. activate sets the key labels from Activation.isLoggedIn, focuses a field,
 * fills the view and disables WFB.registerItem. deactivate empties the view and re-enables that
 * item while logged out. Key 1 alternates the form: from log-in it cleans and checks the fields
 * locally, then calls Activation.validate, and either way relabels the key so that the next press
 * unlocks the form. Key 4 returns to the article panel, as key 1 does while logged in. The view
 * and the scrollbar mirror each other through two listeners.
 */
package obvaza.wfb.ui;

import com.symbian.epoc.awt.EikCommandButtonGroup;

import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import obvaza.wfb.s80.WFB;

public class LoginPanel extends Panel implements Navigable, CommandListener
{
   /**
    * Owner, used only to switch back to the article panel.
    */
   private final MainPanel host;
   private final Label emailLabel = new Label(Messages.emailLabel);
   private final Label passwordLabel = new Label(Messages.passwordLabel);
   private final TextField emailField = new TextField();
   private final TextField passwordField = new TextField();
   private final MarkupCanvas list = new MarkupCanvas(5, 100, 200, 200);
   private final Panel topDivider = new Panel(); 
   private final Panel bottomDivider = new Panel();
   private final Theme theme = new Theme();
   private final Scrollbar scrollBar = new Scrollbar();
   /**
    * Field that failed the last validation. It is set only in validateFields and never cleared
    * here, so each later activate or return to the form refocuses it and resets its orange
    * background to white.
    */
   private TextField errorField;
   /**
    * Last laid-out size; both start at 0, so the first resize to a real size runs the layout.
    */
   private int lastWidth;
   private int lastHeight;
   /**
    * Labels start empty and are pushed to the button group by updateCommands; keys 2 and 3 stay
    * blank.
    */
   private String command1Text = ""; // log in / log out
   private String command2Text = "";
   private String command3Text = "";
   private String command4Text = ""; // back
   /**
    * Taken from MainPanel's static buttonGroup, so the group is shared and not owned by this
    * panel; updateCommands rewrites each slot this panel uses.
    */
   private final EikCommandButtonGroup commandGroup;

   public LoginPanel(MainPanel host)
   {
      this.host = host;

      commandGroup = MainPanel.buttonGroup;

      addComponentListener(new ComponentAdapter()
      {
         public void componentResized(ComponentEvent ev)
         {
            onResized(ev);
         }
      });

      // Scrolling in the view reports its position, total and visible height, which syncScrollBar
      // copies to the bar.
      list.addViewportListener(new CursorListener()
      {
         public void onViewportChanged(CursorEvent cursor)
         {
            syncScrollBar(cursor);
         }
      });

      // Reverse direction: moving the bar scrolls the view.
      scrollBar.addAdjustmentListener(new AdjustmentListener()
      {
         public void adjustmentValueChanged(AdjustmentEvent ev)
         {
            onScroll(ev);
         }
      });

      emailField.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent ke)
         {
            onKeyPressed(ke);
         }
      });

      passwordField.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent ke)
         {
            onKeyPressed(ke);
         }
      });

      // Null layout: onResized places every child by hand.
      setLayout(null);

      emailLabel.setFont(MainPanel.mediumBoldFont);
      passwordLabel.setFont(MainPanel.mediumBoldFont);
      emailField.setFont(MainPanel.mediumBoldFont);
      passwordField.setFont(MainPanel.mediumBoldFont);

      theme.whiteColor = new Color(191, 196, 205);
      theme.grayColor = Color.gray;
      theme.plainColor = Color.black;
      theme.tagColor2 = Color.white;
      theme.tagColor3 = new Color(0, 48, 133);
      theme.icon1 = MainPanel.bulletImage;
      // scrollStep also becomes the bar's unit increment, so one bar step and one view step are
      // the same amount.
      theme.scrollStep = 20;
      theme.lineSpacing = 2;

      // The fonts are filled in from the preference before the theme is handed to the list.
      applyTheme();

      scrollBar.setUnitIncrement(theme.scrollStep);
      list.setTheme(theme);
      list.setFocusTraversable(true);

      topDivider.setBackground(new Color(0, 103, 204));
      bottomDivider.setBackground(new Color(0, 103, 204));

      add(emailLabel);
      add(passwordLabel);
      add(emailField);
      add(passwordField);
      add(topDivider);
      add(bottomDivider);
      add(list);
      add(scrollBar);
   }

   /**
    * Maps font-size preference 0, 1 or 2 to small, medium or large fonts; any other value leaves
    * the theme fonts null. Only the constructor calls it, so a later preference change does not
    * reach an existing panel.
    */
   private void applyTheme()
   {
      if (Preferences.getInstance().getFontSize() == 0)
      {
         theme.bodyFont = MainPanel.smallPlainFont;
         theme.altFont1 = MainPanel.smallBoldAltFont;
         theme.altFont2 = MainPanel.mediumBoldFont;
      }
      if (Preferences.getInstance().getFontSize() == 1)
      {
         theme.bodyFont = MainPanel.mediumFont;
         theme.altFont1 = MainPanel.mediumBoldFont;
         theme.altFont2 = MainPanel.largeBoldFont;
      }
      if (Preferences.getInstance().getFontSize() == 2)
      {
         theme.bodyFont = MainPanel.largeFont;
         theme.altFont1 = MainPanel.largeBoldFont;
         theme.altFont2 = MainPanel.largeBoldFont;
      }
   }

   /**
    * When logged in, key 1 reads log out and key 4 is blank. When logged out, key 1 reads log in
    * and key 4 reads back. Focus goes to the last failed field if there is one, otherwise to the
    * email field.
    */
   public void activate()
   {
      if (Activation.isLoggedIn())
      {
         command1Text = Messages.logOut;
         command4Text = "";
      }
      else
      {
         command1Text = Messages.logIn;
         command4Text = Messages.back;
      }
      if (errorField != null)
      {
         errorField.requestFocus();
         errorField.setBackground(Color.white);
      }
      else
         emailField.requestFocus();
      list.setText(Messages.registrationInfo);
      // disable refresh
      WFB.registerItem.setEnabled(false);
      updateCommands();
   }

   /**
    * The view's text and buffer are released while the panel is hidden; activate sets the text
    * again.
    */
   public void deactivate()
   {
      // free text
      list.setText(null);
      list.clearBuffer();
      if (!Activation.isLoggedIn())
         WFB.registerItem.setEnabled(true);
   }

   /**
    * Per Theme's font order, <f3> selects altFont2 for the centered title and <f1> selects
    * bodyFont for the message. Both strings are concatenated unescaped, so any tags inside them
    * take effect.
    */
   private void showMessage(String title, String message)
   {
      String text = "<br> <vs> 4 <f3> <center> " + title +
                    " </center> <br> <vs> 5 <f1> <lo> 10 <ro> 10 " + message + " <me>";
      list.setText(text);
   }

   /**
    * Disables the inputs and moves focus to the view before checking, and leaves them disabled on
    * both outcomes; only the return branch of onCommand re-enables them. On failure it shows a
    * message, records errorField and returns false. On success it writes the cleaned email and
    * password back into their fields, which Activation.validate then reads.
    */
   private boolean validateFields()
   {
      // disable the input controls while validating
      emailField.setEnabled(false);
      passwordField.setEnabled(false);
      emailLabel.setEnabled(false);
      passwordLabel.setEnabled(false);
      list.requestFocus();

      // validate email as must be xx@xx.xx
      String email = emailField.getText();
      if ((email == null) || (email.length() == 0))
      {
         showMessage(Messages.emailRequired, Messages.errorFooter);
         errorField = emailField;
         return false;
      }
      // Filtered copy of the email. Spaces are skipped; letters, digits, '-', '_', '@' and '.' are
      // kept; any other character is dropped without error. at and dot are indexes into this copy.
      char[] word = new char[email.length()];
      int idx = 0;
      int at = 0, dot = 0;
      for (int i = 0; i < email.length(); i++)
      {
         char ch = email.charAt(i);
         if (ch == ' ')
            continue;
         if (ch == '@')
         {
            if (at != 0) // only 1 at allowed
            {
               showMessage(Messages.invalidEmail, Messages.errorFooter);
               errorField = emailField;
               return false;
            }
            at = idx;
            word[idx++] = ch;
            continue;
         }
         if (ch == '.')
         {
            // dot ends as the index of the last '.'. The checks run against the copy, so '..' is
            // rejected even when dropped characters stood between the two dots.
            dot = idx;
            if (dot == 0) // can't be 1st
            {
               showMessage(Messages.invalidEmail, Messages.errorFooter);
               errorField = emailField;
               return false;
            }
            if (word[dot - 1] == '.') // can't repeat
            {
               showMessage(Messages.invalidEmail, Messages.errorFooter);
               errorField = emailField;
               return false;
            }
            word[idx++] = ch;
            continue;
         }
         if (((ch >= 'a') && (ch <= 'z')) || ((ch >= 'A') && (ch <= 'Z')) || ((ch >= '0') && (ch <= '9')) || (ch == '-') || (ch == '_'))
            word[idx++] = ch;
      }
      if (idx < 5)
      {
         showMessage(Messages.invalidEmail, Messages.errorFooter);
         errorField = emailField;
         return false;
      }
      if ((at < 1) || (at > (idx - 4)) || // x at...
          (dot > (idx - 2)) || (dot < (at + 2))) // ...com
      {
         showMessage(Messages.invalidEmail, Messages.errorFooter);
         errorField = emailField;
         return false;
      }
      emailField.setText(new String(word, 0, idx));

      // validate password
      String pass = passwordField.getText();
      if ((pass == null) || (pass.length() == 0))
      {
         showMessage(Messages.passwordRequired, Messages.errorFooter);
         errorField = passwordField;
         return false;
      }
      // The password copy keeps only letters, digits and '-'; everything else, including spaces
      // and '_', is dropped.
      word = new char[pass.length()];
      idx = 0;
      for (int i = 0; i < pass.length(); i++)
      {
         char ch = pass.charAt(i);
         if (((ch >= 'a') && (ch <= 'z')) || ((ch >= 'A') && (ch <= 'Z')) || ((ch >= '0') && (ch <= '9')) || (ch == '-'))
            word[idx++] = ch;
      }
      // A password made only of dropped characters fails here, not at the empty check.
      if (idx < 1)
      {
         showMessage(Messages.passwordInvalid, Messages.errorFooter);
         errorField = passwordField;
         return false;
      }
      passwordField.setText(new String(word, 0, idx));

      return true;
   }

   /**
    * Each setter runs only when its value differs from the bar's current one.
    */
   private void syncScrollBar(CursorEvent cursor)
   {
      // The position sets the value, the total the maximum and the visible height the visible amount.
      if (scrollBar.getValue() != cursor.position)
         scrollBar.setValue(cursor.position);

      if (scrollBar.getMaximum() != cursor.total)
         scrollBar.setMaximum(cursor.total);

      if (scrollBar.getVisibleAmount() != cursor.visible)
         scrollBar.setVisibleAmount(cursor.visible);
   }

   /**
    * Scrolls only when the bar and the view disagree, so a bar value the view has just reported
    * does not scroll it again.
    */
   private void onScroll(AdjustmentEvent ae)
   {
      if (list.getScrollOffset() != scrollBar.getValue())
         list.scrollTo(scrollBar.getValue());
   }

   /**
    * Skips resize events that keep the same size. Example at 640 by 200: the fields start at x 170
    * and are 450 wide, the dividers lie at y 65 and y 198, and the view spans y 67 to 198 beside
    * an 8-wide scrollbar at x 632.
    */
   private void onResized(ComponentEvent ce)
   {
      if ((lastWidth == getSize().width) && (getSize().height == lastHeight))
         return;
      lastWidth = getSize().width;
      lastHeight = getSize().height;
      emailLabel.setBounds(10, 5, 160, 20);
      passwordLabel.setBounds(10, 5 + 20 + 10, 160, 20);
      emailField.setBounds(10 + 160, 5, lastWidth - (10 + 160) - 10 - 10, 18);
      passwordField.setBounds(10 + 160, 5 + 20 + 10, lastWidth - (10 + 160) - 10 - 10, 18);

      topDivider.setBounds(0, 65, lastWidth - 8, 2);
      bottomDivider.setBounds(0, lastHeight - 2, lastWidth - 8, 2);

      list.setBounds(0, 67, lastWidth - 8, lastHeight - 69);
      scrollBar.setBounds(lastWidth - 8, 65, 8, lastHeight - 65);
      list.refresh();

      // Any message shown before the resize is replaced by the registration text.
      list.setText(Messages.registrationInfo);
   }

   /**
    * Key 1 does nothing when its label is neither logIn nor logOut, as before the first activate.
    */
   public void onCommand(int command)
   {
      if (command == 1)
      {
         // if logged in, return to menu
         if (Activation.isLoggedIn())
         {
            host.showArticlePanel();
            return;
         }

         // log in
         if (command1Text == Messages.logIn)
         {
            // validate
            if (!validateFields())
            {
               // A failed check marks the field orange and relabels key 1 as log out. The next
               // press then takes the logOut branch below, which unlocks the form.
               if (errorField != null)
                  errorField.setBackground(Color.orange);
               command1Text = Messages.logOut;
               updateCommands();
               return;
            }

            // validate credentials
            if (Activation.validate(emailField.getText(), passwordField.getText()))
            {
               // Success also blanks key 4.
               showMessage(Messages.loginSuccessTitle, Messages.loginSuccessBody);
               command1Text = Messages.logOut;
               command4Text = "";
               updateCommands();
               return;
            }
            // A rejected login relabels key 1 the same way, so the next press returns to the form.
            showMessage(Messages.loginFailedTitle, Messages.loginFailedBody);
            command1Text = Messages.logOut;
            updateCommands();
            return;
         }

         // return to login
         if (command1Text == Messages.logOut)
         {
            // Reached when not logged in while key 1 reads log out, that is, after any attempt; it
            // restores the form as activate shows it.
            command1Text = Messages.logIn;

            // re-enable the input controls
            emailField.setEnabled(true);
            passwordField.setEnabled(true);
            emailLabel.setEnabled(true);
            passwordLabel.setEnabled(true);

            if (errorField != null)
            {
               errorField.requestFocus();
               errorField.setBackground(Color.white);
            }
            else
               emailField.requestFocus();
            list.setText(Messages.registrationInfo);
            updateCommands();
         }
      }

      // Key 4 returns to the article panel whatever the login state, though activate blanks its
      // label while logged in.
      if (command == 4)
      {
         host.showArticlePanel();
      }
   }

   private void onKeyPressed(KeyEvent ke)
   {
      if (ke.getKeyCode() == KeyEvent.VK_DOWN)
         list.pageDown();
      else
         if (ke.getKeyCode() == KeyEvent.VK_UP)
            list.pageUp();
   }

   /**
    * Labels are compared by reference, so a slot is rewritten whenever its text is a different
    * object, even with equal content. Slots 1 and 4 are always left enabled.
    */
   public void updateCommands()
   {
      String text1 = commandGroup.getText(1);
      String text2 = commandGroup.getText(2);
      String text3 = commandGroup.getText(3);
      String text4 = commandGroup.getText(4);
      boolean enabled1 = commandGroup.isEnabled(1);
      boolean enabled4 = commandGroup.isEnabled(4);

      if (text1 != command1Text)
         commandGroup.setText(1, command1Text);
      if (text2 != command2Text)
         commandGroup.setText(2, command2Text);
      if (text3 != command3Text)
         commandGroup.setText(3, command3Text);
      if (text4 != command4Text)
         commandGroup.setText(4, command4Text);
      if (!enabled1)
         commandGroup.setEnabled(1, true);
      if (!enabled4)
         commandGroup.setEnabled(4, true);
   }
}
