/*
 * Receives the day picked in a DatePickerDialog, builds a Calendar for that day at midnight,
 * formats it as dd-MMM-yyyy and stores the text in the activity's view model: the start date when
 * the target index is 1, the end date for any other index.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.midelia.auditing.ui.add_project.AddProjectActivity;

import java.util.Calendar;
import java.util.Objects;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddProjectActivity activity;
    public final int targetIndex;

    public DateSetListener(AddProjectActivity activity, int i) {
        this.activity = activity;
        targetIndex = i;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        AddProjectActivity activity = this.activity;
        int target = targetIndex;
        Objects.requireNonNull(activity);
        final Calendar instance = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar's YEAR, MONTH and DAY_OF_MONTH; the month needs no shift
        // because DatePicker and Calendar both count it from zero.
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);
        // Fields 11, 12 and 13 zero the hour, minute and second; the milliseconds stay at the
        // current time's value, which the day-only format never shows.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        String formattedDate = ImageUtils.formatDate("dd-MMM-yyyy", instance.getTime());
        // Observers are only notified when a different value is stored
        if (target == 1) {
            activity.viewModel.startDate.set(formattedDate);
        } else {
            activity.viewModel.endDate.set(formattedDate);
        }
    }
}
