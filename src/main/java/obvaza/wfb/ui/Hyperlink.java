package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

class Hyperlink
{
   public int id;
   public int row;
   public int column;
   public int width;
   public int x;
   public int y;
   public int startIndex;
   public int endIndex;
   public String text;
   public String target;
   public Color color;
   public Font font;
   public Image image;
   public boolean isText = false;

   /**
    * Text link: sets isText and keeps the font, column and width.
    */
   public Hyperlink(int id, int row, String text, String target, int column, int width, int x, int y, int begin, int end, Font font, Color color)
   {
      this.id = id;
      this.row = row;
      this.text = text;
      this.target = target;
      this.column = column;
      this.width = width;
      this.x = x;
      this.y = y;
      startIndex = begin;
      endIndex = end;
      this.font = font;
      this.color = color;
      isText = true;
   }
   /**
    * Image link: isText stays false, and the text, font, column and width stay unset.
    */
   public Hyperlink(int id, int row, Image image, String target, int x, int y, int begin, int end, Color color)
   {
      this.id = id;
      this.row = row;
      this.image = image;
      this.target = target;
      this.x = x;
      this.y = y;
      startIndex = begin;
      endIndex = end;
      this.color = color;
   }

   /**
    * Equal when kind, position and index range match; id, row, target and color are ignored. obj
    * is cast without a type check, so it must be a Hyperlink.
    */
   public boolean equals(Object obj)
   {
      if (obj == null) return false;
      Hyperlink o = (Hyperlink)obj;
      return ((isText == o.isText) && (x == o.x) && (y == o.y) &&
              (startIndex == o.startIndex) && (endIndex == o.endIndex));
   }
}
