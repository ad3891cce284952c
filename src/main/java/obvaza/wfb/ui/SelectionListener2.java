/*
 * Declares onSelected and onDeselected callbacks, each taking a PrefsEvent.
 */
package obvaza.wfb.ui;

import java.util.EventListener;

public interface SelectionListener2 extends EventListener
{
   void onSelected(PrefsEvent event);
   void onDeselected(PrefsEvent event);
}
