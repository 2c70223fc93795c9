/*
 * Callbacks for a location form: a name error, a successful save, or a save failure.
 */
package unnamed;

public interface AddLocationView {
    void showNameError();

    void onLocationSaved();

    void onSaveError();
}
