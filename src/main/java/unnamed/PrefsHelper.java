/*
 * Opens the app's private SharedPreferences file named after the package plus "_preferences", the
 * name PreferenceManager uses for default preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
  public static SharedPreferences getPreferences(Context c) {
    String packageName = c.getPackageName();

    final SharedPreferences app_prefs = c.getSharedPreferences(
        packageName + "_preferences",
        Context.MODE_PRIVATE);

    return app_prefs;
  }
}
