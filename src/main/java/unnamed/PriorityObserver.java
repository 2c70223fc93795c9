/*
 * LiveData observer that rebuilds the snag form's title dropdown whenever the IssueTitle list
 * changes, using each item's getTitle text in list order.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the title dropdown of the snag form with the loaded pick-list names.
 */
public class PriorityObserver implements Observer<List<IssueTitle>> {
    public final AddSnagActivity activity;

    public PriorityObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<IssueTitle> items) {
        List<String> names = new ArrayList<>();
        // A null list yields an empty adapter, clearing the previous suggestions.
        if (items != null) {
            for (IssueTitle item : items) {
                names.add(item.getTitle());
            }
        }
        // A new adapter each time replaces the old choices rather than merging with them.
        activity.binding.contentBinding.form.titleInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
