package obvaza.wfb.ui;

import java.util.EventListener;

/**
 * Called through onResult with a DataEvent.
 */
public interface WordListener extends EventListener
{
   void onResult(DataEvent event);
}
