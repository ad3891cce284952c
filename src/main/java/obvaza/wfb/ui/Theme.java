package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

/**
 * Theme properties.
 */
public class Theme
{
   /**
    * Only the fields from primaryColor on have defaults. The fonts, images, first six colors and
    * int fields start null or 0, so a user fills in what it reads, as LoginPanel does.
    */
   public Font bodyFont; 
   public Font smallFont;
   public Font labelFont;
   public Font valueFont;
   public Font titleFont;
   public Font boldFont; 
   public Image bulletImage;
   public Image cornerImage;
   public Image copyImage;
   public Image sideImage;
   public Image iconImage;
   public Image closeImage;
   public Image queueImage;
   public Image emptyImage;
   public Image dividerImage;
   public Image backgroundImage;
   public Image focusImage;
   public Image infoImage;
   public Image dialogImage;
   public Image alertImage;
   public Image menuImage;
   public Color blackColor; 
   public Color backgroundColor;
   public Color darkColor;
   public Color textColor;
   public Color shadowColor;
   public Color disabledColor;
   public Color primaryColor = new Color(0, 48, 133);
   public Color accentColor = new Color(255, 204, 0);
   public Color whiteColor = Color.white;
   public Color successColor = new Color(11, 178, 0);
   public Color highlightColor = new Color(255, 204, 0);
   public Color grayColor = Color.gray;
   public int rowHeight;
   public int spacing;
   public int scrollStep;
   public boolean rounded = false;
   public boolean compact = false;
}
