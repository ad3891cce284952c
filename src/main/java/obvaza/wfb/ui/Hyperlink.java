package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

class Hyperlink
{
   public int block;
   public int index;
   public int x;
   public int baseline;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public String text;
   public String key;
   public Color color;
   public Font font;
   public Image image;
   public boolean textual = false;

   /**
    * Text link: sets textual and keeps the font, x and baseline.
    */
   public Hyperlink(int block, int index, String text, String key, int x, int baseline, int left, int top, int right, int bottom, Font font, Color color)
   {
      this.block = block;
      this.index = index;
      this.text = text;
      this.key = key;
      this.x = x;
      this.baseline = baseline;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.font = font;
      this.color = color;
      textual = true;
   }
   /**
    * Image link: textual stays false, and the text, font, x and baseline stay unset.
    */
   public Hyperlink(int block, int index, Image image, String key, int left, int top, int right, int bottom, Color color)
   {
      this.block = block;
      this.index = index;
      this.image = image;
      this.key = key;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.color = color;
   }

   /**
    * Equal when kind and bounds match; block, index, key and color are ignored. obj
    * is cast without a type check, so it must be a Hyperlink.
    */
   public boolean equals(Object obj)
   {
      if (obj == null) return false;
      Hyperlink o = (Hyperlink)obj;
      return ((textual == o.textual) && (left == o.left) && (top == o.top) &&
              (right == o.right) && (bottom == o.bottom));
   }
}
