/*
 * Spinner listener that copies the chosen entry of the activity's textSizes into a shared
 * one-element array.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;

/**
 * Keeps the text size picked in the text dialog in selectedTextSize[0].
 */
public class TextSizeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ImageMarkUpActivity activity;
    /**
     * This is the caller's array, not a copy, so the text dialog reads the latest pick from index
     * 0 after the spinner changes.
     */
    public final String[] selectedTextSize;

    public TextSizeSelectedListener(ImageMarkUpActivity activity, String[] selectedTextSize) {
        this.activity = activity;
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes textSizes directly, so the spinner's entries must be in the same
        // order and no longer than that array.
        selectedTextSize[0] = activity.textSizes[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
