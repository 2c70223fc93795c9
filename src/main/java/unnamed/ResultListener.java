/*
 * There is one callback for every pick, so a listener shared by several pickers must branch on
 * requestCode or tag.
 */
package unnamed;

/**
 * Told which photo source was picked in PickerFragment: which is 1000 for the gallery and 2000
 * for the camera; requestCode and tag are the ones the picker was opened with.
 */
public interface ResultListener {
    void onSourceSelected(int which, int requestCode, String tag);
}
