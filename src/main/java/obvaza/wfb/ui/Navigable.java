package obvaza.wfb.ui;

/**
 * Content panel that can be switched to and away from.
 */
public interface Navigable
{
   /**
    * Called when this panel becomes the active one.
    */
   void activate(); 

   /**
    * Called when this panel stops being the active one.
    */
   void deactivate();
}
