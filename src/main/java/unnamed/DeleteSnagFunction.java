/*
 * Synchronous step for a list of snags. It gathers the ids of each snag, of its images and of the
 * IssueComment entries in its videos list, then asks the repository to delete them in three batch
 * calls.
 */
package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Soft-deletes the given snags with their photos and comments.
 */
public class DeleteSnagFunction implements Function<List<MediaBundle>, Boolean> {
    public final SnagViewModel viewModel;

    public DeleteSnagFunction(SnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean apply(List<MediaBundle> snags) {
        List<Long> issueIds = new ArrayList<>();
        List<Long> mediaIds = new ArrayList<>();
        List<Long> commentIds = new ArrayList<>();
        for (MediaBundle snag : snags) {
            issueIds.add(snag.primary.id);
            // A null images or videos list is skipped, and the snag's own id is still collected.
            if (snag.images != null) {
                for (IssueMedia media : snag.images) {
                    mediaIds.add(media.id);
                }
            }
            if (snag.videos != null) {
                for (IssueComment comment : snag.videos) {
                    commentIds.add(comment.id);
                }
            }
        }
        viewModel.repository.deleteMedia(mediaIds);
        viewModel.repository.deleteComments(commentIds);
        viewModel.repository.deletePrimaryMedia(issueIds);
        // Always true here; a repository call that throws leaves apply through the exception
        // instead of returning false.
        return true;
    }
}
