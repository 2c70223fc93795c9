/*
 * Declares paired readers and writers for five boolean flags and one string language code. Each
 * flag is read with an is-method and changed with its set-method.
 */
package unnamed;

/**
 * The app's own flags, kept in the "app_pref" shared preferences.
 */
public interface PrefsStore {
    void setSavePhoneGallery(boolean z);

    boolean isSavePhoneGallery();

    boolean isAppMigrationDone();

    void setAppMigrationDone(boolean z);

    boolean isSnagMigrationExpDone();

    void setSnagMigrationExpDone(boolean z);

    boolean isAppIntroDone();

    void setAppIntroDone(boolean z);

    boolean isLanguageSet();

    void setLanguageSet(boolean z);

    String getLangCode();

    void setLangCode(String langCode);
}
