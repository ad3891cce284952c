/*
 * Message box that draws the given lines centered on a canvas, inside a dialog sized and centered
 * to 85% of the available screen. It sets the shared command buttons to a single OK that disposes
 * the dialog.
 */
package obvaza.wfb.ui;

import com.symbian.epoc.awt.CKONToolkit;
import com.symbian.epoc.awt.EikCommandButtonGroup;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;

public class MessageDialog extends Dialog implements CommandListener {
    private String[] lines;

    public MessageDialog(Frame parent, EikCommandButtonGroup buttonGroup, String caption, String[] lines) {
        super(parent, caption);
        this.lines = lines;
        setLayout(new BorderLayout());
        setName(caption);
        add(new Canvas() {
            public void paint(Graphics g) {
                int w = getSize().width;
                int h = getSize().height;
                g.setFont(MainPanel.mediumFont);
                FontMetrics metrics = g.getFontMetrics();
                int lineHeight = metrics.getMaxAscent() + metrics.getMaxDescent();
                // Centers the whole block vertically: with h of 100, lineHeight of 10 and 3 lines,
                // the first baseline is 35 plus the ascent. Null entries count toward the block
                // height but draw nothing and do not advance y.
                int y = (h - lineHeight * lines.length) / 2 + metrics.getMaxAscent();
                int x;
                for (int i = 0; i < lines.length; i++) {
                    if (lines[i] != null) {
                        x = (w - metrics.stringWidth(lines[i])) / 2;
                        g.drawString(lines[i], x , y);
                        y += lineHeight;
                    }
                }

            }
        }, BorderLayout.CENTER);
        Rectangle availableScreenRect = CKONToolkit.getAvailableScreenRect();
        // With an available width of 640, the dialog is 544 wide and inset by 48 on each side.
        int width = (int) (availableScreenRect.width * 0.85);
        int height = (int) (availableScreenRect.height * 0.85);
        setBounds(availableScreenRect.x + (availableScreenRect.width - width) / 2,
                  availableScreenRect.y + (availableScreenRect.height - height) / 2, width, height);
        setCommands(buttonGroup);
    }

    /**
     * Runs from the constructor, and a null group leaves the buttons untouched. Button 1 becomes
     * an enabled OK, and buttons 2 to 4 are blanked.
     */
    protected void setCommands(EikCommandButtonGroup buttonGroup) {
        if (buttonGroup == null) {
            return;
        }
        buttonGroup.setText(1, Messages.ok);
        buttonGroup.setEnabled(1, true);
        buttonGroup.setText(2, "");
        buttonGroup.setText(3, "");
        buttonGroup.setText(4, "");
    }

    /**
     * Only id 1 is handled. dispose fires windowClosed, which MainPanel uses to restore its
     * content.
     */
    public void onCommand(int id) {
        switch (id) {
        case 1:
            dispose();
            break;
        }
    }
}
