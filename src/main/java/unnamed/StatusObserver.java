/*
 * Observes the status pick-list and turns each item's title into a dropdown entry on the add-snag
 * form. Each change replaces the whole adapter, so the dropdown always shows exactly the latest
 * list.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the status dropdown of the snag form with the loaded pick-list names.
 */
public class StatusObserver implements Observer<List<CommonStatus2>> {
    public final AddSnagActivity activity;

    public StatusObserver(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommonStatus2> items) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty names list, so the dropdown is cleared rather than left with
        // old entries.
        if (items != null) {
            for (CommonStatus2 item : items) {
                names.add(item.getTitle());
            }
        }
        // Entries keep the list's order, so a dropdown position matches the same index in the
        // observed list.
        activity.binding.contentBinding.form.statusInput.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, names));
    }
}
