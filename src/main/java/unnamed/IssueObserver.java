/*
 * Turns each emitted list into the titles the snag form's dropdown shows, replacing the dropdown's
 * adapter every time.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the assign-to dropdown of the snag form with the loaded pick-list names.
 */
public class IssueObserver implements Observer<List<Assignee>> {
    public final AddSnagActivity activity;

    public IssueObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Assignee> items) {
        List<String> names = new ArrayList<>();
        // A null list is treated as empty, which leaves the dropdown with no choices.
        if (items != null) {
            for (Assignee item : items) {
                names.add(item.getTitle());
            }
        }
        // A fresh adapter on each emission drops the previous choices, and the names keep the
        // list's order.
        activity.binding.contentBinding.form.typeInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
