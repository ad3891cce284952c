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
    * Only the fields from primaryColor on have defaults. The fonts (<f1> to <f6>), images (<ig1> to
    * <ig15>), tag colors (<c1> to <c6>) and int fields start null or 0, so a user fills in what the
    * markup it shows uses, as LoginPanel does.
    */
   public Font bodyFont; 
   public Font altFont1;
   public Font altFont2;
   public Font altFont3;
   public Font altFont4;
   public Font altFont5;
   public Image icon1;
   public Image icon2;
   public Image icon3;
   public Image icon4;
   public Image icon5;
   public Image icon6;
   public Image icon7;
   public Image icon8;
   public Image icon9;
   public Image icon10;
   public Image icon11;
   public Image icon12;
   public Image icon13;
   public Image icon14;
   public Image icon15;
   public Color plainColor;
   public Color tagColor2;
   public Color tagColor3;
   public Color tagColor4;
   public Color tagColor5;
   public Color tagColor6;
   public Color primaryColor = new Color(0, 48, 133);
   public Color accentColor = new Color(255, 204, 0);
   public Color whiteColor = Color.white;
   public Color successColor = new Color(11, 178, 0);
   public Color highlightColor = new Color(255, 204, 0);
   public Color grayColor = Color.gray;
   public int lineSpacing;
   public int ruleInset;
   public int scrollStep;
   public boolean selectionBox = false;
   public boolean fullWidthSelection = false;
}
