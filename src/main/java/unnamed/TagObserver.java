/*
 * Observes the tag pick-list and turns each item's title into a dropdown entry on the add-snag
 * form. Each change replaces the adapter with one built from the latest list.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the tag dropdown of the snag form with the loaded pick-list names.
 */
public class TagObserver implements Observer<List<CommonStatus>> {
    public final AddSnagActivity activity;

    public TagObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommonStatus> items) {
        List<String> names = new ArrayList<>();
        // A null list leaves the names empty, so the dropdown ends up with no entries.
        if (items != null) {
            for (CommonStatus item : items) {
                names.add(item.getTitle());
            }
        }
        // Entries keep the list's order, so a dropdown position matches the same index in the
        // observed items.
        activity.binding.contentBinding.form.tagInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
