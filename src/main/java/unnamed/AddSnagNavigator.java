/*
 * Callbacks for the snag form: an empty title, the save outcome, and taps on date fields.
 */
package unnamed;

public interface AddSnagNavigator {
    void onTitleEmpty();

    void onSaveError();

    void onSnagSaved();

    void onDateFieldClick(int field);
}
