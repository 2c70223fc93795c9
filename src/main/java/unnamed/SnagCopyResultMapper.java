/*
 * Last step of a snag copy: turns the copied snag's id into a success flag for the subscriber.
 */
package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import io.reactivex.functions.Function;

/**
 * Ends a snag copy: the copy's id becomes the completion flag.
 */
public class SnagCopyResultMapper implements Function<Long, Boolean> {
    public final SnagViewModel viewModel;

    public SnagCopyResultMapper(SnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean apply(Long issueId) {
        // Any non-null id gives true; null gives false.
        return issueId != null;
    }
}
