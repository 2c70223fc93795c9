/*
 * Copies each new list of report formats into the theme RecyclerView's adapter and redraws it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.themes.ThemesActivity;

import java.util.List;

/**
 * Hands the loaded themes to the list's adapter.
 */
public final class ThemesListObserver implements Observer<List<ReportFormat>> {
    public final ThemesActivity activity;

    public ThemesListObserver(ThemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ReportFormat> themes) {
        // The cast needs a ThemeListAdapter attached before the first change arrives.
        ThemeListAdapter adapter = (ThemeListAdapter) activity.binding.content.recyclerView.getAdapter();
        // The observed list is stored by reference, and the whole list is redrawn without
        // item-level diffing.
        adapter.items = themes;
        adapter.notifyDataSetChanged();
    }
}
