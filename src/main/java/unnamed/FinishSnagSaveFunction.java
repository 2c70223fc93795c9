/*
 * Serves as an Rx step after a snag is saved: it collects the ids in the view model's imageList,
 * hands them to the repository's deleteMedia, and emits the same snag id so later steps can go on.
 */
package unnamed;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Deletes the stored photos removed from an edited snag, then passes the snag id on.
 */
public final class FinishSnagSaveFunction implements Function<Long, ObservableSource<Long>> {
    public final AddSnagViewModel viewModel;

    public FinishSnagSaveFunction(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<Long> apply(Long issueId) {
        // An empty list skips the repository call altogether.
        if (!viewModel.imageList.isEmpty()) {
            List<Long> ids = new ArrayList<>();
            for (IssueMedia media : viewModel.imageList) {
                ids.add(media.id);
            }
            viewModel.repository.deleteMedia(ids);
        }
        return Observable.just(issueId);
    }
}
