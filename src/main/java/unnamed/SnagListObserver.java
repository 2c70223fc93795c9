package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.util.List;

public final class SnagListObserver implements Consumer {
    public final SnagListFragment fragment;

    public SnagListObserver(SnagListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        SnagListFragment fragment = this.fragment;
        List list = (List) it;
        SnagViewModel model = fragment.getViewModel();
        model.snags.clear();
        model.snags.addAll(list);
    }
}
