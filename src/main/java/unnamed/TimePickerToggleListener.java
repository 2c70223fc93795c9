/*
 * Toggle group listener holding a TimePickerView; onButtonChecked reads TimePickerView.G and
 * checks the view is non-null, using neither the group, the id nor the checked state.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

import java.util.Objects;

public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimePickerView view;

    public TimePickerToggleListener(TimePickerView timePickerView) {
        this.view = timePickerView;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        TimePickerView timePickerView = this.view;
        int i2 = TimePickerView.G;
        // Throws NullPointerException if the listener was built with a null view.
        Objects.requireNonNull(timePickerView);
    }
}
