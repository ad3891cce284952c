/*
 * Tracks, in one static flag, whether a stored query and code pair checks out. isLoggedIn rechecks
 * the pair saved in Preferences on each call until it passes; a failed check clears both values,
 * so later calls stop retrying.
 */
package obvaza.wfb.ui;

public class Activation
{
	private static boolean loggedIn = false;
	
	public static boolean isLoggedIn()
	{
		if(!loggedIn)
		{
			if(Preferences.getInstance().getLastFile() != null)
				validate(Preferences.getInstance().getLastQuery(), Preferences.getInstance().getLastFile());
		}
		return loggedIn;
	}
	
	public static boolean validate(String query, String code)
	{
		if(new CodeGenerator().generateCode(9, query).equalsIgnoreCase(code))
		{
			Preferences.getInstance().setLastQuery(query);
			Preferences.getInstance().setLastFile(code);
			loggedIn = true;
			return true;
		}else
		{
			Preferences.getInstance().setLastFile((String)null);
			Preferences.getInstance().setLastQuery(null);
			loggedIn = false;
			return false;
		}
	}
}
