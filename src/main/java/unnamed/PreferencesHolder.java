/*
 * Holds one ViewPresenter reference, fixed at construction.
 */
package unnamed;

public final class PreferencesHolder {

    public final ViewPresenter preferences;

    public PreferencesHolder(ViewPresenter preferences) {
        this.preferences = preferences;
    }

}
