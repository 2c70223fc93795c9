/*
 * One step in a snag-copy chain. Given the new snag's id, it clones each photo row of the source
 * item. For a photo with a file name, it also copies the file inside storagePath under a fresh
 * name. The id is passed on for the next step.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copies the photos of a snag (file and row) to the snag copy with the given id, and emits that id.
 */
public class SnagCopyMapper implements Function<Long, ObservableSource<Long>> {
    public final SnagViewModel viewModel;
    public final MediaBundle item;

    public SnagCopyMapper(SnagViewModel viewModel, MediaBundle item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public ObservableSource<Long> apply(Long issueId) throws Exception {
        List<IssueMedia> images = item.getVisibleImages();
        if (images != null) {
            for (IssueMedia media : images) {
                IssueMedia copy = media.clone();
                copy.issueId = issueId;
                // A row with an empty name is inserted without any file copy and keeps the clone's
                // name.
                if (!TextUtils.isEmpty(media.mediaName)) {
                    long stamp = System.currentTimeMillis();
                    // The name is built from the current time. If "Issue_1000" plus the extension
                    // exists, "Issue_1001" is tried, and so on until a free name is found, so the
                    // source file is never overwritten.
                    String fileName = "Issue_" + stamp + FileHelper.getFileExtension(media.mediaName);
                    while (new File(viewModel.storagePath, fileName).exists()) {
                        fileName = "Issue_" + (++stamp) + FileHelper.getFileExtension(media.mediaName);
                    }
                    FileHelper.copyFile(new File(viewModel.storagePath, media.mediaName), new File(viewModel.storagePath, fileName));
                    // The copy gets its own file, so deleting either snag's photo leaves the other
                    // intact.
                    copy.mediaName = fileName;
                }
                viewModel.repository.insertIssueMedia(copy);
            }
        }
        return Observable.just(issueId);
    }
}
