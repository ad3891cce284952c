package obvaza.wfb.ui;

import java.util.EventListener;

/**
 * Called through onWord with a DataEvent.
 */
public interface WordListener extends EventListener
{
   void onWord(DataEvent event);
}
