package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Function;
import java.util.ArrayList;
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
        // The location's snags by title, kept when their title contains the search text in any
        // case.
        List<MediaBundle> snags = new ArrayList<>();
        for (MediaBundle bundle : detail.getIssueBundles(snagId, "issue_title", viewModel.isSortDescending.get())) {
            String title = bundle.primary.issueTitle;
            if (TextUtils.isEmpty(queryName) || (title != null && title.toLowerCase().contains(queryName.toLowerCase()))) {
                snags.add(bundle);
            }
        }
        return snags;
    }
}
