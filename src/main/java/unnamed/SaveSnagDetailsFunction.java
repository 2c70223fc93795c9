/*
 * Runs as a reactive step after the snag is stored. For each image item that still has a source
 * path, it finds a free name "Issue_" plus a millisecond stamp plus the source extension under the
 * project folder. It then copies the file there, sets the media name and snag id, and inserts the
 * media row. Finally it emits the incoming id. All copying and inserts happen on whichever
 * scheduler calls apply.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copies each newly picked photo into the snag image folder as "Issue_" plus the current time and
 * stores its media row under the snag, then passes the snag id on.
 */
public final class SaveSnagDetailsFunction implements Function<Long, ObservableSource<Long>> {
    public final AddSnagViewModel viewModel;

    public SaveSnagDetailsFunction(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<Long> apply(Long issueId) throws Exception {
        // An edited snag keeps its own id.
        long id = viewModel.callback != null ? viewModel.callback.primary.id : issueId;
        for (IssueMedia media : viewModel.imageItems) {
            // Only new photos carry a source path; stored ones are already in the folder.
            if (!TextUtils.isEmpty(media.filePath)) {
                long stamp = System.currentTimeMillis();
                String mediaName = "Issue_" + stamp + FileHelper.getFileExtension(media.filePath);
                // A taken name bumps the stamp by one until a free one is found. For example, if
                // Issue_1000 exists with that extension, the next try is Issue_1001.
                while (new File(viewModel.projectId + File.separator + mediaName).exists()) {
                    mediaName = "Issue_" + (++stamp) + FileHelper.getFileExtension(media.filePath);
                }
                FileHelper.copyFile(new File(media.filePath), new File(viewModel.projectId + File.separator + mediaName));
                // The item now names the copied file, not the source.
                media.mediaName = mediaName;
                media.issueId = id;
                viewModel.repository.insertIssueMedia(media);
            }
        }
        // Emits the incoming issueId unchanged, even when an edited snag's own id was used for the
        // media rows.
        return Observable.just(issueId);
    }
}
