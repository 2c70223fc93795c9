/*
 * Spinner listener that sets the mark-up canvas's current tool from FilterSpinnerAdapter's tool id
 * table.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;

/**
 * A tool picked in the mark-up spinner becomes the canvas's tool.
 */
public class ToolPageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ImageMarkUpActivity activity;

    public ToolPageSelectedListener(ImageMarkUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes TOOL_IDS directly, so the spinner's entries must follow that
        // array's order and length.
        activity.binding.includedBinding.imageMarkUpView.setCurrentToolId(FilterSpinnerAdapter.TOOL_IDS[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
