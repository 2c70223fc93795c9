/*
 * Keeps the app's one-time flags and the language code in one named SharedPreferences file; the
 * flags cover gallery saving, migration, intro and whether a language was chosen. Each flag has a
 * getter that defaults to false and a setter that writes through an editor with apply. The
 * language code defaults to en.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore implements PrefsStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        this.preferences = context.getSharedPreferences(str, 0);
    }

    @Override
    public void setSavePhoneGallery(boolean z) {
        // apply updates the in-memory copy at once and writes to disk in the background. A getter
        // called right after already sees the new value, but disk write failures are not reported.
        this.preferences
                .edit()
                .putBoolean("PREF_KEY_APP_SAVE_PHONE_GALLERY", z)
                .apply();
    }

    @Override
    public boolean isSavePhoneGallery() {
        // A key that was never written reads as false, so on a fresh install every flag starts
        // off.
        return this.preferences.getBoolean("PREF_KEY_APP_SAVE_PHONE_GALLERY", false);
    }

    @Override
    public boolean isAppMigrationDone() {
        return this.preferences.getBoolean("PREF_KEY_APP_MIGRATION_DONE", false);
    }

    @Override
    public void setAppMigrationDone(boolean z) {
        this.preferences
                .edit()
                .putBoolean("PREF_KEY_APP_MIGRATION_DONE", z)
                .apply();
    }

    @Override
    public boolean isSnagMigrationExpDone() {
        return this.preferences.getBoolean("PREF_KEY_APP_SNAG_MIG_EXP_DONE", false);
    }

    @Override
    public void setSnagMigrationExpDone(boolean z) {
        this.preferences
                .edit()
                .putBoolean("PREF_KEY_APP_SNAG_MIG_EXP_DONE", z)
                .apply();
    }

    @Override
    public boolean isAppIntroDone() {
        return this.preferences.getBoolean("PREF_KEY_APP_INTRO_DONE", false);
    }

    @Override
    public void setAppIntroDone(boolean z) {
        this.preferences
                .edit()
                .putBoolean("PREF_KEY_APP_INTRO_DONE", z)
                .apply();
    }

    @Override
    public boolean isLanguageSet() {
        return this.preferences.getBoolean("PREF_KEY_LANGUAGE_SET", false);
    }

    @Override
    public void setLanguageSet(boolean z) {
        this.preferences
                .edit()
                .putBoolean("PREF_KEY_LANGUAGE_SET", z)
                .apply();
    }

    @Override
    public String getLangCode() {
        // Returns en until setLangCode stores another value.
        return this.preferences.getString("langCode", "en");
    }

    @Override
    public void setLangCode(String langCode) {
        // Passing null removes the key, after which getLangCode returns en again.
        this.preferences
                .edit()
                .putString("langCode", langCode)
                .apply();
    }
}
