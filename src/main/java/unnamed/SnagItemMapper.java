package unnamed;

import io.reactivex.functions.Function;
import java.util.List;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

public final class SnagItemMapper implements Function<LocationDetail, List<MediaBundle>> {
    public final SnagViewModel viewModel;
    public final long snagId;
    public final String queryName;

    public SnagItemMapper(SnagViewModel snagViewModel, long snagId, String queryName) {
        this.viewModel = snagViewModel;
        this.snagId = snagId;
        this.queryName = queryName;
    }

    @Override
    public final List<MediaBundle> apply(LocationDetail detail) {
        // The location's snags in the order of the sort key the list passes as queryName; the
        // search box filters them in the adapter.
        return detail.getIssueBundles(snagId, queryName, viewModel.isSortDescending.get());
    }
}
