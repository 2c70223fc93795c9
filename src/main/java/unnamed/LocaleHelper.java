/*
 * Reads the saved language code and builds a context whose configuration uses that language.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language the user chose (the "langCode" of the app preferences, English by default)
 * to a context, so screens and the application read their strings in it.
 */
public class LocaleHelper {

  public static String getLanguage(Context context) {
    // The preference file and key are fixed, and "en" is returned when no value has been saved.
    return context.getSharedPreferences("app_pref", Context.MODE_PRIVATE).getString("langCode", "en");
  }

  public static Context wrap(Context context) {
    Locale locale = new Locale(getLanguage(context));
    // Also changes the process-wide default locale, which later locale-sensitive formatting uses.
    Locale.setDefault(locale);
    // Copying the configuration leaves the original context's resources untouched; only the
    // returned context uses the new locale.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    return context.createConfigurationContext(configuration);
  }
}
