/*
 * Single callback that receives the code the user picked in a language dialog.
 */
package unnamed;

/** Receives the language code picked in the language dialog. */
public interface LanguageSelectionListener {
    void onLanguageSelected(String languageCode);
}
