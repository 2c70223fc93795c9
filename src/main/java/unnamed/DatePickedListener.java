/*
 * Turns a date chosen in the picker into "dd-MMM-yyyy" text and stores it in one of the add-snag
 * view model's date fields, where CreateSnagFunction later parses it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;

import java.util.Calendar;

/**
 * Writes the picked date into the snag's created date (field 1) or fix-by date (field 2).
 */
public class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final AddSnagActivity activity;
    public final int field;

    public DatePickedListener(AddSnagActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker gives a zero-based month, which is what Calendar.set expects. The time is set
        // to midnight, and the milliseconds left over do not matter because the pattern prints
        // only the day.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        String date = DateUtils.formatDate("dd-MMM-yyyy", calendar.getTime());
        // Any field value other than 1 writes the fix-by date.
        if (field == 1) {
            activity.viewModel.createDate.set(date);
        } else {
            activity.viewModel.fixDate.set(date);
        }
    }
}
