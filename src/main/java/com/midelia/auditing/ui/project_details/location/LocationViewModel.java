/*
 * Loads a project's locations and copies or deletes whole location subtrees. loadLocations
 * remembers its project, parent location and search text, queries the repository on the io
 * scheduler and posts the list to locationsLiveData on the ui scheduler, so setSortDescending can
 * reload the same view in the other order. deleteLocationTree removes children before their
 * parent. copyLocationTree clones each location under a new parent, calls copyIssuesToLocation to
 * duplicate its issues, media files and comments, then recurses into the children with the new id.
 * Both walks get children from a LocationChildLookup keyed by location id.
 */
package com.midelia.auditing.ui.project_details.location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.util.Log;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.FileHelper;
import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.LocationChildLookup;
import unnamed.LocationDetail;
import unnamed.Location;
import unnamed.MediaBundle;
import unnamed.ProgressCallbacks;
import unnamed.ProjectLocation;
import unnamed.SchedulerProvider;

public class LocationViewModel extends BaseViewModel<ProgressCallbacks> {
    public static final String TAG = LocationViewModel.class.getSimpleName();


    public final MutableLiveData<List<Location>> locationsLiveData;
    public final ObservableList<Location> locations = new ObservableArrayList<>();
    public ObservableField<String> rootTitle = new ObservableField<>("Root");
    public ObservableField<String> breadcrumb = new ObservableField<>("");
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isSortDescending = new ObservableField<>(false);
    /**
     * The last arguments given to loadLocations; setSortDescending reuses them, so before the
     * first load they are null, 0 and 0.
     */
    public String searchQuery;
    public long projectId;
    public long locationId;
    /**
     * Directory in which media files are looked up and copies are written; both names in a copy
     * are resolved against it.
     */
    public String storagePath;

    public LocationViewModel(AppContext appContext, SchedulerProvider schedulerProvider, String storagePath) {
        super(appContext, schedulerProvider);
        this.storagePath = storagePath;
        locationsLiveData = new MutableLiveData<>();
    }

    // Deletes all child locations first, then the location itself
    public final void deleteLocationTree(ProjectLocation location, LocationChildLookup lookup) {
        // Depth first: every descendant is deleted by its own recursive call before this location,
        // so a parent's row goes last, and each location is removed with a one-element id list.
        List<ProjectLocation> children = lookup.getChildren(location.id);
        if (children != null && !children.isEmpty()) {
            for (ProjectLocation child : children) {
                deleteLocationTree(child, lookup);
            }
        }
        if (location != null) {
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(location.id);
            repository.deleteLocations(ids);

        }
    }

    public void loadLocations(long projectId, long locationId, String searchQuery) {
        this.searchQuery = searchQuery;
        this.projectId = projectId;
        this.locationId = locationId;
        // The stored sort flag picks the order text: true gives "DESC", false gives "ASC".
        String order = this.isSortDescending.get() ? "DESC" : "ASC";
        // The query runs on the io scheduler and the result reaches locationsLiveData.setValue on
        // the ui scheduler; the subscription is kept in disposables.
        disposables.add(repository.getLocations(String.valueOf(projectId), String.valueOf(locationId), String.valueOf(searchQuery), order)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnNext(System.out::println)
                .subscribe(locationsLiveData::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    // Copies the issues of a location, with their media files and comments, to a new location
    public final void copyIssuesToLocation(long projectId, long oldLocationIds, long locationId, String locationName) {
        LocationDetail locationDetail = repository.getLocationDetail(projectId);
        if (locationDetail != null) {
            // Bundles of the old location are read from the project's detail; each carries an
            // issue as primary, plus its images and the comment list returned by getVisibleVideos.
            List<MediaBundle> list = locationDetail.getIssueBundles(oldLocationIds, "issue_title", true);
            if (list != null && !list.isEmpty()) {
                for (MediaBundle bundle : list) {
                    // A failure inside one bundle is logged and the loop moves on to the next;
                    // rows already inserted for that bundle stay.
                    try {
                        IssueRecord issue = bundle.primary;
                        if (issue != null) {
                            // The clone is re-pointed at the target project, location id and
                            // title, and the id returned by insertIssue links its media and
                            // comments.
                            IssueRecord copy = issue.clone();
                            copy.projectId = projectId;
                            copy.locationId = locationId;
                            copy.locationTitle = locationName;
                            long issueId = repository.insertIssue(copy);
                            List<IssueMedia> images = bundle.getVisibleImages();
                            if (images != null && !images.isEmpty()) {
                                for (IssueMedia media : images) {
                                    String fileName;
                                    // A media entry without a file name keeps an empty name and
                                    // copies no file, but is still inserted as a media row.
                                    if (TextUtils.isEmpty(media.mediaName)) {
                                        fileName = "";
                                    } else {
                                        // The name is "Issue_", the millisecond clock counted on until
                                        // no file in storagePath has that name, and the source's extension with its dot.
                                        long stamp = System.currentTimeMillis();
                                        fileName = "Issue_" + stamp + FileHelper.getFileExtension(media.mediaName);
                                        // Example: with stamp 5000 and an existing Issue_5000 file
                                        // with the same extension, the loop tries Issue_5001 and
                                        // keeps the first free name.
                                        while (new File(storagePath + File.separator + fileName).exists()) {
                                            fileName = "Issue_" + (++stamp) + FileHelper.getFileExtension(media.mediaName);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(fileName)) {
                                        File sourceFile = new File(storagePath + File.separator + media.mediaName);
                                        File targetFile = new File(storagePath + File.separator + fileName);
                                        // Source and copy both sit in storagePath; only the copy
                                        // carries the new name.
                                        FileHelper.copyFile(sourceFile, targetFile);
                                    }

                                    IssueMedia mediaCopy = media.clone();
                                    mediaCopy.mediaName = fileName;
                                    mediaCopy.issueId = issueId;

                                    repository.insertIssueMedia(mediaCopy);
                                }
                            }
                            List<IssueComment> comments = bundle.getVisibleVideos();
                            if (comments != null && !comments.isEmpty()) {
                                for (IssueComment comment : comments) {
                                    // Comments carry no files, so each is only cloned and moved to
                                    // the new issue id.
                                    IssueComment commentCopy = comment.clone();
                                    commentCopy.issueId = issueId;
                                    repository.insertIssueComment(commentCopy);
                                }
                            }

                        }

                    } catch (Exception e) {
                        Log.e(TAG, "While insertProjectIssueWithLocation", e);
                    }
                }
            }

        }
    }

    // Copies a location with its issues and all child locations under a new parent
    public final void copyLocationTree(ProjectLocation location, LocationChildLookup lookup, long rootId, long projectId) {
        if (location != null) {
            try {
                // The clone is inserted under rootId in the target project, and its issues are
                // copied from the old id to the newly inserted id before any child is visited.
                ProjectLocation locationCopy = location.clone();
                locationCopy.parentId = rootId;
                locationCopy.projectId = projectId;
                long newLocationId = repository.insertLocation(locationCopy);
                copyIssuesToLocation(projectId, location.id, newLocationId, locationCopy.locationName);
                List<ProjectLocation> children = lookup.getChildren(location.id);
                if (children != null && !children.isEmpty()) {
                    for (ProjectLocation child : children) {
                        // Children recurse with newLocationId as their parent, which keeps the
                        // tree's shape; an exception before this loop, for example from
                        // insertLocation, skips all of this location's children.
                        copyLocationTree(child, lookup, newLocationId, projectId);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "While insertProjectLocationAndIssue", e);
            }
        }
    }

    /**
     * The flag is set first because loadLocations reads it to choose the order, then the reload
     * uses the stored arguments.
     */
    public void setSortDescending(boolean sortDescending) {
        isSortDescending.set(sortDescending);
        loadLocations(projectId, locationId, searchQuery);
    }
}
