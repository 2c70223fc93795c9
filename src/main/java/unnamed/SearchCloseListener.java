/*
 * When the SearchView closes, this asks the fragment to show the other menu items again. Returning
 * false keeps SearchView's default close handling, which clears the query and collapses the view.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final LocationListFragment presenter;

    public final Menu menu;

    public final MenuItem menuItem;

    public SearchCloseListener(LocationListFragment presenter, Menu menu, MenuItem menuItem) {

        this.presenter = presenter;
        this.menu = menu;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onClose() {
        this.presenter.setOtherItemsVisible(this.menu, this.menuItem, true);
        return false;
    }
}
