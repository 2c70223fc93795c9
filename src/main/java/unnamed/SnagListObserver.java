/*
 * LiveData observer that copies each new list into the view model's snags collection. Clearing and
 * then adding keeps the same collection object, so anything holding it sees the new contents.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.util.List;

public final class SnagListObserver implements Observer<List<MediaBundle>> {
    public final SnagListFragment fragment;

    public SnagListObserver(SnagListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<MediaBundle> list) {
        SnagListFragment fragment = this.fragment;
        SnagViewModel model = fragment.getViewModel();
        model.snags.clear();
        model.snags.addAll(list);
    }
}
