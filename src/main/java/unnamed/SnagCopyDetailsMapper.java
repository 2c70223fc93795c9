/*
 * One step in a snag-copy chain. Given the new snag's id, it inserts a copy of each comment from
 * the source item under that id. It then emits the same id so the next step can continue with it.
 */
package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copies the comments of a snag to the snag copy with the given id, and emits that id.
 */
public class SnagCopyDetailsMapper implements Function<Long, ObservableSource<Long>> {
    public final SnagViewModel viewModel;
    public final MediaBundle item;

    public SnagCopyDetailsMapper(SnagViewModel viewModel, MediaBundle item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public ObservableSource<Long> apply(Long issueId) throws Exception {
        // The list is typed as IssueComment. If it is null, nothing is inserted but the id is
        // still emitted.
        List<IssueComment> comments = item.getVisibleVideos();
        if (comments != null) {
            for (IssueComment comment : comments) {
                // Each comment is cloned so only the copy is pointed at the new snag; the source
                // comment keeps its own issueId.
                IssueComment copy = comment.clone();
                copy.issueId = issueId;
                viewModel.repository.insertIssueComment(copy);
            }
        }
        return Observable.just(issueId);
    }
}
