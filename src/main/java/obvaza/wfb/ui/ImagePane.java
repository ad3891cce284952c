package obvaza.wfb.ui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import obvaza.wfb.s80.WFB;

/**
 * Map view: draws one image centred in the view. It has no soft-key commands of its own: the article
 * panel labels the keys, and a command brings the article panel back and is handled there.
 */
public class ImagePane extends Canvas implements Navigable, CommandListener
{
   private Image image;

   public ImagePane()
   {
      setBackground(Color.white);
   }

   public void setImage(Image image)
   {
      this.image = image;
      repaint();
   }

   public void paint(Graphics g)
   {
      if (image == null)
         return;
      int x = Math.max(0, (getSize().width - image.getWidth(null)) / 2);
      int y = Math.max(0, (getSize().height - image.getHeight(null)) / 2);
      g.drawImage(image, x, y, this);
   }

   public void activate()
   {
      WFB.getInstance().getContentPanel().getArticlePanel().updateCommands();
   }

   public void deactivate()
   {
   }

   public void onCommand(int id)
   {
      MainPanel host = WFB.getInstance().getContentPanel();
      host.showArticlePanel();
      host.getArticlePanel().onCommand(id);
   }
}
