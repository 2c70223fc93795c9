/*
 * LiveData observer tied to an AddSnagActivity. Each time the list changes, it collects every
 * item's title in list order and installs a fresh ArrayAdapter on the form's description input.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the description dropdown of the snag form with the loaded pick-list names.
 */
public class AssigneeObserver implements Observer<List<IssueDescription>> {
    public final AddSnagActivity activity;

    public AssigneeObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<IssueDescription> items) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty adapter, which clears the dropdown instead of failing.
        if (items != null) {
            for (IssueDescription item : items) {
                names.add(item.getTitle());
            }
        }
        activity.binding.contentBinding.form.descriptionInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
