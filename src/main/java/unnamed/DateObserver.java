/*
 * Rebuilds the priority dropdown's adapter each time the observed list changes, showing each
 * entry's title in list order.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the priority dropdown of the snag form with the loaded pick-list names.
 */
public class DateObserver implements Observer<List<EventRecord2>> {
    public final AddSnagActivity activity;

    public DateObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<EventRecord2> items) {
        List<String> names = new ArrayList<>();
        // A null list gives the dropdown an empty adapter, which clears the earlier names rather
        // than keeping them.
        if (items != null) {
            for (EventRecord2 item : items) {
                names.add(item.getTitle());
            }
        }
        // A new adapter replaces the old one outright instead of updating its contents.
        activity.binding.contentBinding.form.priorityInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
