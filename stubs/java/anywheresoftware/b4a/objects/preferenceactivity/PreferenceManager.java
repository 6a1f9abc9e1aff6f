// Stand-in for the B4A PreferenceActivity library's PreferenceManager: values kept in the app's
// default SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
	private SharedPreferences prefs() {
		return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	/** The stored text, or "" when there is none. */
	public String GetString(String key) {
		return prefs().getString(key, "");
	}

	public void SetString(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	public boolean GetBoolean(String key) {
		return prefs().getBoolean(key, false);
	}

	public void SetBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}
}
