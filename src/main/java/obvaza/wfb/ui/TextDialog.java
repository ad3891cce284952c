/*
 * Dialog that draws an array of text lines centred in a canvas, sized to 85 percent of the screen
 * area the platform toolkit reports and centred in that area. The given command button group is
 * relabelled so that only command 4 shows, as close. Choosing that command disposes the dialog and
 * exits the application.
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

import obvaza.wfb.s80.WFB;

public class TextDialog extends Dialog implements CommandListener {
	private String lines[];
	
	public TextDialog(Frame owner, EikCommandButtonGroup commandSource, String title, String lines[]) {
		super(owner, title);
		
		this.lines = lines;
		
		setLayout(new BorderLayout());
		
		setName(title);
		
		add(new Canvas()
		{
			public void paint(Graphics g)
			{
				int width = getSize().width;
				int height = getSize().height;
				FontMetrics m;
				int line,
					tmpWidth,
					maxAscent, maxDescent, y;
				
				g.setFont(MainPanel.mediumFont);
				
				m = g.getFontMetrics();
				
				maxAscent = m.getMaxAscent();
				maxDescent = m.getMaxDescent();
				// First baseline, chosen so the block is centred vertically; e.g. height 100, 4
				// lines of 15 pixels and ascent 12 give (100 - 60) / 2 + 12 = 32. Null lines are
				// counted here but skipped below without advancing y.
				y = (height - (maxAscent + maxDescent) * TextDialog.this.lines.length) / 2 + m.getMaxAscent();
						
				for(line = 0; line < TextDialog.this.lines.length; line ++)
				{
					if(TextDialog.this.lines[line] != null)
					{
						tmpWidth = m.stringWidth(TextDialog.this.lines[line]);
						g.drawString(TextDialog.this.lines[line], (width - tmpWidth) / 2, y);
						y+=(maxAscent + maxDescent);
					}
				}
			}
		}, BorderLayout.CENTER);
		
		Rectangle availableFrame = CKONToolkit.getAvailableScreenRect();
		// Example: a 640 by 200 area gives a 544 by 170 dialog, placed 48 and 15 pixels in.
		int dlgWidth = (int)(availableFrame.width * .85);
		int dlgHeight = (int)(availableFrame.height * .85);
		
		setBounds(availableFrame.x + (availableFrame.width - dlgWidth) / 2, 
				availableFrame.y + (availableFrame.height - dlgHeight) / 2,
				dlgWidth,
				dlgHeight
			);
		
		setupCommands(commandSource);
	}
	
	protected void setupCommands(EikCommandButtonGroup commandSource)
	{
		// A null group leaves the buttons unchanged.
		if(commandSource == null)
			return;
		commandSource.setText(4, Messages.close);
		commandSource.setEnabled(4, true);
		commandSource.setText(1, "");
		commandSource.setText(2, "");
		commandSource.setText(3, "");
	}
	
	public void onCommand(int command)
	{
		// Any other command is ignored.
		if(command == 4)
		{
			dispose();
			WFB.getInstance().exitApp();
		}
	}
}
