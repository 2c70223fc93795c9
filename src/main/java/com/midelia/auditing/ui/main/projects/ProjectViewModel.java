/*
 * Lists projects and copies project content between projects. searchProjects queries the
 * repository on the io scheduler and hands the list to the projects LiveData on the UI scheduler;
 * setSortDescending repeats the last query in the new order. insertLocationAndIssue copies a
 * location tree into another project depth-first and calls insertIssuesWithLocation for each
 * copied location, which copies its issues, image files, media rows and comment rows. The copy
 * methods call the repository and file system directly on the caller's thread and log caught
 * exceptions under TAG.
 */
package com.midelia.auditing.ui.main.projects;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.util.Log;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.util.List;

import unnamed.AppContext;
import unnamed.FileHelper;
import unnamed.IssueComment;
import unnamed.IssueMedia;
import unnamed.IssueRecord;
import unnamed.LocationChildLookup;
import unnamed.LocationDetail;
import unnamed.MediaBundle;
import unnamed.ProjectListView;
import unnamed.ProjectLocation;
import unnamed.ReportData;
import unnamed.SchedulerProvider;

public class ProjectViewModel extends BaseViewModel<ProjectListView> {
    public static final String TAG = ProjectViewModel.class.getSimpleName();

  public final ObservableList<ReportData> projectEvents = new ObservableArrayList<>();
  public ObservableField<Boolean> isLoading = new ObservableField<>(false);
  public ObservableField<String> filter = new ObservableField<>("");
  public ObservableField<Boolean> sortDescending = new ObservableField<>(false);
  public final MutableLiveData<List<ReportData>> projects = new MutableLiveData<>();
  public String clientName;
  public String projectName;
  public String createdDate;
  public String location;
  public String searchQuery;
  public String folderPath;

  public ProjectViewModel(AppContext context, SchedulerProvider schedulers, String folderPath, String projectName, String clientName,
                   String createdDate, String location) {
    super(context, schedulers);
    this.projectName = projectName;
    this.clientName = clientName;
    this.createdDate = createdDate;
    this.location = location;
    this.folderPath = folderPath;
  }

  /**
   * The query is stored so setSortDescending can repeat it; the order is sent as DESC when
   * sortDescending is true, else ASC.
   */
  public void searchProjects(String query) {
    searchQuery = query;
    // Each result replaces the projects value on the UI scheduler; errors go to RxJava's
    // missing-error handler, and the subscription is kept in disposables.
    disposables.add(repository.queryProjects(query, sortDescending.get() ? "DESC" : "ASC")
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .subscribe(projects::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
  }

  /**
   * Every issue bundle of sourceLocationId becomes a new issue in the target project and location,
   * with its visible images and comments attached to the new id. Each bundle has its own try, so a
   * failure is logged and the loop moves on, and rows already inserted for that bundle stay.
   */
  public final void insertIssuesWithLocation(long sourceProjectId, long targetProjectId, long sourceLocationId, long targetLocationId, String targetLocationName) {
    LocationDetail locationDetail = repository.getLocationDetail(sourceProjectId);
    if (locationDetail != null) {
      List<MediaBundle> issues = locationDetail.getIssueBundles(sourceLocationId, "issue_title", true);
      if (issues != null && !issues.isEmpty()) {
        for (MediaBundle issue : issues) {
          try {
            IssueRecord sourceIssue = issue.primary;
            if (sourceIssue != null) {
              IssueRecord targetIssue = sourceIssue.clone();
              targetIssue.projectId = targetProjectId;
              targetIssue.locationId = targetLocationId;
              targetIssue.locationTitle = targetLocationName;
              // The returned id is what links the copied media and comments to the new issue.
              long targetIssueId = repository.insertIssue(targetIssue);
              List<IssueMedia> images = issue.getVisibleImages();
              if (images != null && !images.isEmpty()) {
                for (IssueMedia image : images) {
                  String oldMediaName = image.mediaName;
                  String newMediaName = "";
                  if (!TextUtils.isEmpty(oldMediaName)) {
                    // The new file name is "Issue_" plus the current milliseconds, counted on
                    // until no file in folderPath has that name, plus the source's extension with its dot.
                    long stamp = System.currentTimeMillis();
                    // Example: if the clock reads 5000, the source is a.jpg and Issue_5000.jpg
                    // exists, the loop tries Issue_5001.jpg next.
                    newMediaName = "Issue_" + stamp + FileHelper.getFileExtension(oldMediaName);
                    while (new File(folderPath + File.separator + newMediaName).exists()) {
                      newMediaName = "Issue_" + (++stamp) + FileHelper.getFileExtension(oldMediaName);
                    }
                  }
                  // An empty source name leaves newMediaName empty: no file is copied, but a media
                  // row with an empty name is still inserted.
                  if (!TextUtils.isEmpty(newMediaName)) {
                    File newPath = new File(folderPath + File.separator + newMediaName);
                    FileHelper.copyFile(new File(folderPath + File.separator + image.mediaName), newPath);
                  }
                  IssueMedia newMedia = image.clone();
                  newMedia.mediaName = newMediaName;
                  newMedia.issueId = targetIssueId;
                  repository.insertIssueMedia(newMedia);
                }
              }
              // Comment rows are copied with only issueId changed; no files are touched for them.
              List<IssueComment> videos = issue.getVisibleVideos();
              if (videos != null && !videos.isEmpty()) {
                for (IssueComment video : videos) {
                  IssueComment newVideo = video.clone();
                  newVideo.issueId = targetIssueId;
                  repository.insertIssueComment(newVideo);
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

  /**
   * Clones the location under targetParentId in the target project, copies its issues, then
   * recurses into each child with the new id as parent. Example: source A with child B yields A'
   * under targetParentId and B' under A'. Each call has its own try, so a failing child subtree is
   * logged while its siblings are still copied.
   */
  public final void insertLocationAndIssue(ProjectLocation existingLocation, LocationChildLookup locationChildLookup, long targetParentId, long sourceProjectId, long targetProjectId) {
    try {
      if (existingLocation != null) {
        ProjectLocation newLocation = existingLocation.clone();
        newLocation.parentId = targetParentId;
        newLocation.projectId = targetProjectId;
        long newId = repository.insertLocation(newLocation);
        insertIssuesWithLocation(sourceProjectId, targetProjectId, existingLocation.id, newId, newLocation.locationName);
        List<ProjectLocation> children = locationChildLookup.getChildren(existingLocation.id);
        if (children != null && !children.isEmpty()) {
          for (ProjectLocation child : children) {
            insertLocationAndIssue(child, locationChildLookup, newId, sourceProjectId, targetProjectId);
          }
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "While insertProjectLocationAndIssue", e);
    }
  }

  /**
   * Before any search the stored query is null, and that null is what gets passed.
   */
  public void setSortDescending(boolean descending) {
    sortDescending.set(descending);
    searchProjects(searchQuery);
  }
}
