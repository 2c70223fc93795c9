/*
 * RxJava step that takes the local ids of projects being deleted. For each project it removes the
 * media files of its bundles from disk and deletes the comment, media and primary-media records.
 * It then passes the same id list downstream. The repository and folderPath come from the
 * ProjectViewModel, and all of this work runs synchronously inside apply.
 */
package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import java.io.File;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ProjectDeletionCleaner implements Function<List<Long>, ObservableSource<List<Long>>> {
    public final ProjectViewModel viewModel;

    public ProjectDeletionCleaner(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<List<Long>> apply(final List<Long> o) {
        final ProjectViewModel model = this.viewModel;
        final List<Long> listOfProjectLocalIds = o;

        for (Long localId : listOfProjectLocalIds) {
            // A project with no location detail, or whose detail has no bundle list, is skipped.
            LocationDetail locationDetail = model.repository.getLocationDetail(localId);

            if (locationDetail != null) {
                if (locationDetail.getMediaBundles() != null) {
                    // Primary ids are gathered across all bundles of one project and deleted
                    // together after the bundle loop.
                    List<Long> primaryList = new ArrayList<>();

                    for (MediaBundle mediaBundle : locationDetail.getMediaBundles()) {
                        primaryList.add(mediaBundle.primary.id);

                        // Delete the comment records of this bundle
                        List<IssueComment> commentsList = mediaBundle.getVisibleVideos();
                        if (commentsList != null && !commentsList.isEmpty()) {
                            List<Long> commentIds = new ArrayList<>();

                            for (IssueComment comment : commentsList) {
                                commentIds.add(comment.id);
                            }

                            if (!commentIds.isEmpty()) {
                                model.repository.deleteComments(commentIds);
                            }
                        }

                        // Delete the media files from storage and their records
                        List<IssueMedia> mediaList = mediaBundle.getVisibleImages();
                        if (mediaList != null && !mediaList.isEmpty()) {
                            List<Long> mediaIds = new ArrayList<>();

                            for (IssueMedia media : mediaList) {
                                // Files are looked up by name under the view model's folder; a
                                // missing file is skipped, but its record id is still collected
                                // for deletion.
                                File file = new File(model.folderPath + File.separator + media.mediaName);

                                if (file.exists()) {
                                    file.delete();
                                }

                                mediaIds.add(media.id);
                            }

                            if (!mediaIds.isEmpty()) {
                                model.repository.deleteMedia(mediaIds);
                            }
                        }
                    }

                    if (!primaryList.isEmpty()) {
                        model.repository.deletePrimaryMedia(primaryList);
                    }
                }
            }
        }

        // The input list is re-emitted unchanged, so an empty input still yields one emission of
        // an empty list.
        return Observable.just(listOfProjectLocalIds);
    }
}
