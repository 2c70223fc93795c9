package com.midelia.auditing.ui.add_snag;

import android.text.TextUtils;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddSnagNavigator;
import unnamed.AppContext;
import unnamed.Assignee;
import unnamed.CommonStatus;
import unnamed.CommonStatus2;
import unnamed.CreateSnagFunction;
import unnamed.EventRecord2;
import unnamed.FileHelper;
import unnamed.FinishSnagSaveFunction;
import unnamed.IssueComment;
import unnamed.IssueDescription;
import unnamed.IssueMedia;
import unnamed.IssueTitle;
import unnamed.MediaBundle;
import unnamed.MediaItem;
import unnamed.PhotoItem;
import unnamed.Preconditions;
import unnamed.ReportData;
import unnamed.SaveSnagDetailsFunction;
import unnamed.SaveSnagsFunction;
import unnamed.SchedulerProvider;
import unnamed.SnagDateListener;
import unnamed.SnagSaveErrorConsumer;
import unnamed.SnagSaveFunction;
import unnamed.SnagSavedConsumer;
import unnamed.au2;
import unnamed.ca;
import unnamed.ea;
import unnamed.ga;
import unnamed.md;
import unnamed.uu2;

/**
 * View model for the add-snag screen. It holds the form fields and media lists, loads pick-list
 * data, and runs the save chain.
 */
public class AddSnagViewModel extends BaseViewModel<AddSnagNavigator> {

    public ga<IssueMedia> imageItems = new ca<>();
    public ga<IssueComment> attachmentItems = new ca<>();

    public ea<String> title = new ea<>("");
    public ea<String> description = new ea<>("");
    public ea<String> location = new ea<>("");
    public ea<String> reference = new ea<>("");
    public ea<String> status = new ea<>("");
    public ea<String> priority = new ea<>("");
    public ea<String> assignee = new ea<>("");
    public ea<String> dueDate = new ea<>("");
    public ea<String> tags = new ea<>("");
    public ea<String> pendingText = new ea<>("");

    public List<IssueMedia> imageList = new ArrayList<>();
    public List<IssueComment> attachmentList = new ArrayList<>();

    public final md<List<CommonStatus>> tagData = new md<>();
    public final md<List<CommonStatus2>> statusData = new md<>();
    public final md<List<IssueTitle>> priorityData = new md<>();
    public final md<List<IssueDescription>> assigneeData = new md<>();
    public final md<List<Assignee>> issueData = new md<>();
    public final md<List<EventRecord2>> dateData = new md<>();

    public String projectId;
    public MediaBundle callback;

    public AddSnagViewModel(AppContext repository, SchedulerProvider schedulers, String projectId) {
        super(repository, schedulers);
        this.projectId = projectId;
    }

    /**
     * Replaces the entry at position with a new image record built from item. A null item leaves
     * imageItems untouched. position is passed straight to imageItems.set.
     */
    public void setImageItem(MediaItem item, int position) {
        if (item != null) {
            IssueMedia media = new IssueMedia();

            media.filePath = item.uri;
            media.mediaName = item.name;
            media.mediaType = "image";
            // The created date comes from the file behind item.uri, not from the moment the item
            // was added.
            media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.uri);

            imageItems.set(position, media);
        }
    }

    /**
     * A null or empty list does nothing. Otherwise every record is built first, then appended in
     * input order.
     */
    public void addImages(List<MediaItem> imageList) {
        if (imageList != null && !imageList.isEmpty()) {
            List<IssueMedia> mediaList = new ArrayList<>();
            for (MediaItem item : imageList) {
                IssueMedia media = new IssueMedia();

                media.filePath = item.uri;
                media.mediaName = item.name;
                media.mediaType = "image";
                media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.uri);

                mediaList.add(media);
            }
            imageItems.addAll(mediaList);
        }
    }

    /**
     * Builds entries the same way as addImages, tags them "image", and appends them to the same
     * imageItems list.
     */
    public void addAttachments(List<PhotoItem> attachments) {
        if (attachments != null && !attachments.isEmpty()) {
            List<IssueMedia> mediaList = new ArrayList<>();
            for (PhotoItem item : attachments) {
                IssueMedia media = new IssueMedia();

                media.filePath = item.uri;
                media.mediaName = item.name;
                media.mediaType = "image";
                media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.uri);

                mediaList.add(media);
            }
            imageItems.addAll(mediaList);
        }
    }

    public void onImagesCleared() {

    }

    public void onProjectSelected() {

    }

    public void onTagsChanged() {

    }

    public void onPriorityChanged() {

    }

    public void onAssigneeChanged() {

    }

    public void onDateChanged() {

    }

    /**
     * Starts seven independent loads, each registered in disposables. Each result goes only to the
     * holder named in its own call, so the loads can finish in any order.
     */
    public final void loadSetupData() {
        // These three keys are the only settings requested. SnagDateListener receives the result.
        ArrayList<String> list = new ArrayList<>();
        list.add("isDateRaisedShow");
        list.add("isFixDateShow");
        list.add("noOfDays");

        disposables.c(repository.getSettings(list)
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(new SnagDateListener(this),
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getIssueTitles()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(priorityData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getIssueDescriptions()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(assigneeData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getAssignees()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(issueData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getStatuses()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(statusData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getPriorities()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(dateData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));

        disposables.c(repository.getTags()
                .j(schedulers.io())
                .f(schedulers.ui())
                .h(tagData::j,
                        uu2.d,
                        uu2.b,
                        uu2.c));
    }

    /**
     * title is the only required field. A null or "" title calls onTitleEmpty and starts no save,
     * but a title of spaces passes the check.
     */
    public void saveSnag(ReportData reportData, long fibId, String auditId) {
        boolean isNotEmpty = true;

        if (TextUtils.isEmpty(title.k)) {
            isNotEmpty = false;
            // The view is held weakly, so it may already be gone.
            if (getView() != null) getView().onTitleEmpty();
        }

        if (isNotEmpty) {
            try {
                // The steps run in this fixed order. Only CreateSnagFunction gets reportData,
                // fibId and auditId. The later steps get only this view model, so they read its
                // fields as they stand when the step runs.
                disposables.c(au2.e(Boolean.TRUE)
                        .d(new CreateSnagFunction(AddSnagViewModel.this, reportData, fibId, auditId))
                        .d(new SnagSaveFunction(AddSnagViewModel.this))
                        .d(new SaveSnagDetailsFunction(AddSnagViewModel.this))
                        .d(new SaveSnagsFunction(AddSnagViewModel.this))
                        .d(new FinishSnagSaveFunction(AddSnagViewModel.this))
                        .j(schedulers.io())
                        .f(schedulers.ui())
                        .h(new SnagSavedConsumer(this),
                                new SnagSaveErrorConsumer(this),
                                uu2.b,
                                uu2.c));
            } catch (Exception e) {
                // Covers exceptions thrown while the chain is being built. They are logged and
                // reported through onSaveError if a view is still attached.
                Preconditions.logException(AddSnagActivity.TAG, "While Saving Project Issues", e);
                if (getView() != null) {
                    getView().onSaveError();
                }
            }
        }
    }

    /**
     * null means nothing is pending. If it is already null, neither the field nor f() is touched.
     */
    public void clearPendingText() {
        if (pendingText.k != null) {
            pendingText.k = null;
            pendingText.f();
        }
    }

}
