/*
 * A search field with a magnifier icon, placed above a suggestion list backed by a
 * DefaultProvider. Typing passes the field text to the suggestion panel unless the change was made
 * with requery off. Up and down move the suggestion selection, and escape clears the field. Enter
 * fires the selected suggestion, or the cleaned query when none is selected, to every registered
 * ActionListener as the event's command string, and a selection made in the panel fires its text
 * the same way. The flags requeryOnChange and selectAllOnFocus each cover one following event and
 * then revert to true.
 */
package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

public class SearchBar extends Panel
{
   private final MainPanel host;
   private final Vector listeners = new Vector(2);
   private final TextField input = new TextField();
   private final Color highlightColor = new Color(113, 178, 242);
   private final ImagePanel icon;
   private final SuggestPanel suggestions;
   private int width;
   private int height;
   private boolean selectAllOnFocus = true;
   private boolean requeryOnChange = true;
   /**
    * Text seen by the last handled change event; a change event carrying the same text is ignored.
    */
   private String lastText;

   public SearchBar(MainPanel host)
   {
      this.host = host;
      setLayout(null);

      suggestions = new SuggestPanel(new DefaultProvider(), host);

      // Lays out again only on a real size change.
      addComponentListener(new ComponentAdapter()
      {
         public void componentResized(ComponentEvent ev)
         {
            int newwidth = getSize().width;
            int newheight = getSize().height;
            if ((newwidth == width) && (newheight == height))
               return;
            width = newwidth;
            height = newheight;
            layoutChildren();
         }
      });

      input.setFont(MainPanel.mediumBoldFont);
      input.addFocusListener(new FocusListener()
      {
         public void focusLost(FocusEvent ev)
         {
            onFocusLost(ev);
         }

         public void focusGained(FocusEvent ev)
         {
            onFocusGained(ev);
         }
      });

      input.addTextListener(new TextListener()
      {
         public void textValueChanged(TextEvent ev)
         {
            onTextChanged(ev);
         }
      });

      input.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent ev)
         {
            onKeyPressed(ev);
         }
      });

      input.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent ev)
         {
            onAction(ev);
         }
      });

      suggestions.addResultListener(new SelectionListener()
      {
         public void onSelection(StatusEvent ev)
         {
            fireAction(ev.text);
         }
      });

      icon = new ImagePanel(MainPanel.magnifySmallImage);
      icon.setBackgroundDirect(Color.white);
      icon.setBackground(Color.white);
      add(icon);
      add(input);
      add(suggestions);
   }

   /**
    * Returns null for empty input or when nothing survives filtering. Letters, digits and - ' + .
    * , / are kept, and other characters vanish. A space is kept only after a kept character,
    * before the last position and when the next character is not a space, so '  new   york ' gives
    * 'new york'.
    */
   public final String getQuery()
   {
      String text = input.getText();
      if ((text == null) || (text.length() == 0))
         return null;
      int length = text.length();
      char[] word = new char[length];
      int idx = 0;
      for (int i = 0; i < length; i++)
      {
         char ch = text.charAt(i);
         if (ch == ' ')
         {
            if ((idx > 0) && (i < (length - 1)))
            {
               // strip leading/multiple spaces
               if (text.charAt(i + 1) != ' ')
                  word[idx++] = ' ';
            }
            continue;
         }
         if (((ch >= 'a') && (ch <= 'z')) || ((ch >= 'A') && (ch <= 'Z')) || ((ch >= '0') && (ch <= '9')) || (ch == '-') || (ch == '\'') || (ch == '+') || (ch == '.') || (ch == ',') || (ch == '/'))
            word[idx++] = ch;
      }
      if (idx < 1)
         return null;
      return new String(word, 0, idx);
   }

   /**
    * With requery false, only the text change caused here skips the requery of the suggestions.
    */
   public void setText(String text, boolean requery)
   {
      requeryOnChange = requery;
      input.setText(text);
   }

   /**
    * selectall false makes the next focus gain put the caret at the end instead of selecting all
    * the text.
    */
   public final void setFocused(boolean selectall)
   {
      this.selectAllOnFocus = selectall;
      input.requestFocus();
   }

   public final SuggestPanel getSuggestions()
   {
      return suggestions;
   }

   public final void addActionListener(ActionListener listener)
   {
      listeners.addElement(listener);
   }

   /**
    * The input row takes the top 26 pixels. The suggestion list is sized by clampHeight from the
    * height left below it and is centered vertically in that space. Example: height 200 gives
    * freeHeight 172, and a clamped height of 160 places the list at y 32.
    */
   private final void layoutChildren()
   {
      if ((width == 0) || (height == 0))
         return;
      int freeHeight = height - 26 - 2;
      int listHeight = suggestions.clampHeight(freeHeight);
      icon.setBounds(1, 6, 20, 20);
      input.setBounds(22, 8, width - 22 - 1, 18);
      suggestions.setBounds(2, 26 + ((freeHeight - listHeight) / 2), width - 2 - 2, listHeight);
   }

   private final void fireAction(String action)
   {
      // The command string is the action text, which is null when getQuery found nothing.
      // Listeners run in the order they were added.
      final ActionEvent ev = new ActionEvent(this, -1, action);
      for (int i = 0; i < listeners.size(); i++)
         ((ActionListener) listeners.elementAt(i)).actionPerformed(ev);
   }

   private final void onFocusGained(FocusEvent fe)
   {
      input.setBackground(highlightColor);
      String text = input.getText();
      if ((text != null) && (text.length() > 0))
      {
         if (selectAllOnFocus)
            input.selectAll();
         else
            input.setCaretPosition(text.length());
      }
      // One-shot: the next focus gain selects all again.
      selectAllOnFocus = true;
      // Suggestions are refreshed for the current text on every focus gain.
      suggestions.updateQuery(text);
      icon.setImage(MainPanel.magnifyImage);
      icon.repaint();
   }

   private final void onFocusLost(FocusEvent fe)
   {
      input.setBackground(Color.white);
      input.select(0, 0);
      // The same text is set again. If this raises a text event, onTextChanged finds it equal to
      // lastText and does not requery.
      input.setText(input.getText());
      icon.setImage(MainPanel.magnifySmallImage);
      icon.repaint();
   }

   private final void onTextChanged(TextEvent te)
   {
      String newText = input.getText();
      if ((lastText != null) && lastText.equals(newText))
      {
         // Even an unchanged text clears a pending requery-off, so that flag cannot carry over
         // onto the next real edit.
         requeryOnChange = true;
         return;
      }
      if (requeryOnChange)
         suggestions.updateQuery(newText);
      requeryOnChange = true;
      lastText = newText;
   }

   /**
    * Escape calls setText(null, true), so the suggestions requery for the cleared field.
    */
   private final void onKeyPressed(KeyEvent ke)
   {
      if (ke.getKeyCode() == KeyEvent.VK_DOWN)
         suggestions.moveDown();
      else
         if (ke.getKeyCode() == KeyEvent.VK_UP)
            suggestions.moveUp();
         else
            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
               setText(null, true);
   }

   /**
    * A selected suggestion takes priority over the typed text. In both cases the field is
    * rewritten with requery off, so the written text does not change the suggestions, and then
    * that text is fired; without a suggestion the cleaned query is written back and fired even
    * when it is null.
    */
   private final void onAction(ActionEvent ae)
   {
      String entryName = suggestions.getSelectedWord();
      if (entryName != null)
      {
         setText(entryName, false);
         fireAction(entryName);
         return;
      }
      String query = getQuery();
      setText(query, false);
      fireAction(query);
   }
}
