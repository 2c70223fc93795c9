/*
 * Creates one snag per picked photo. For each photo it inserts a snag row, copies the photo into
 * storagePath under a unique name and inserts a media row linking the file to the new snag.
 */
package unnamed;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * "Add all": one new snag in the given location for each picked photo, with the photo copied into
 * the snag image folder as its media row. Emits true once every photo is stored.
 */
public final class SnagImportMapper implements Function<List<PhotoItem>, Boolean> {
    public final SnagViewModel viewModel;
    public final long projectId;
    public final long locationId;
    public final String locationName;

    public SnagImportMapper(SnagViewModel viewModel, long projectId, long locationId, String locationName) {
        this.viewModel = viewModel;
        this.projectId = projectId;
        this.locationId = locationId;
        this.locationName = locationName;
    }

    @Override
    public final Boolean apply(List<PhotoItem> photos) throws Exception {
        // An empty list inserts nothing and still returns true. An exception at any step leaves
        // apply, and later photos are not handled.
        for (PhotoItem photo : photos) {
            IssueRecord issue = new IssueRecord();
            issue.projectId = projectId;
            issue.locationId = locationId;
            issue.locationTitle = locationName;
            // The snag is inserted first because its id is needed for the media row.
            long issueId = viewModel.repository.insertIssue(issue);
            long stamp = System.currentTimeMillis();
            // The free name is found the same way as in a copy: the timestamp goes up by one until
            // no file has the name. For example, Issue_1000 taken leads to Issue_1001.
            String mediaName = "Issue_" + stamp + FileHelper.getFileExtension(photo.path);
            while (new File(viewModel.storagePath + File.separator + mediaName).exists()) {
                mediaName = "Issue_" + (++stamp) + FileHelper.getFileExtension(photo.path);
            }
            FileHelper.copyFile(new File(photo.path), new File(viewModel.storagePath + File.separator + mediaName));
            IssueMedia media = new IssueMedia();
            media.issueId = issueId;
            media.mediaType = "image";
            media.mediaName = mediaName;
            // The media row keeps the source photo's creation date, not the time of the copy.
            media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(photo.path);
            viewModel.repository.insertIssueMedia(media);
        }
        return Boolean.TRUE;
    }
}
