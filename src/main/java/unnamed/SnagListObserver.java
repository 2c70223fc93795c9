package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.util.List;

public final class SnagListObserver implements Consumer<List<MediaBundle>> {
    public final SnagListFragment fragment;

    public SnagListObserver(SnagListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void accept(List<MediaBundle> list) {
        SnagListFragment fragment = this.fragment;
        SnagViewModel model = fragment.getViewModel();
        model.snags.clear();
        model.snags.addAll(list);
    }
}
