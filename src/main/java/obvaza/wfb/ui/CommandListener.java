/*
 * Callback that takes an int command id; LoginPanel acts on ids 1 and 4.
 */
package obvaza.wfb.ui;

public interface CommandListener
{
   void onCommand(int id);
}
