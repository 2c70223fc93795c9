/*
 * Holds the state of the form for adding a snag: bound text fields, a bound list of picked media,
 * and LiveData lists of setup choices for the screen to show. loadSetupData starts seven
 * independent repository queries. Each runs on the io scheduler and delivers its result on the ui
 * scheduler. saveSnag checks that the title is filled in, then runs a chain of save steps, each
 * built around this view model. The chain ends in SnagSavedConsumer or SnagSaveErrorConsumer.
 * Every subscription goes into the inherited disposables, so all of them end when the view model
 * is cleared.
 */
package com.midelia.auditing.ui.add_snag;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.util.Log;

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
import com.esafirm.imagepicker.model.Image;
import unnamed.PhotoItem;
import unnamed.ReportData;
import unnamed.SaveSnagDetailsFunction;
import unnamed.SaveSnagsFunction;
import unnamed.SchedulerProvider;
import unnamed.SnagDateListener;
import unnamed.SnagSaveErrorConsumer;
import unnamed.SnagSaveFunction;
import unnamed.SnagSavedConsumer;

public class AddSnagViewModel extends BaseViewModel<AddSnagNavigator> {
    /**
     * Log tag for the failure branch in saveSnag.
     */
    public static final String TAG = AddSnagViewModel.class.getSimpleName();


    /**
     * Both pickers add to this list, and setImageItem replaces entries in it by index;
     * addAttachments also adds here, not to attachmentItems.
     */
    public ObservableList<IssueMedia> imageItems = new ObservableArrayList<>();
    public ObservableList<IssueComment> attachmentItems = new ObservableArrayList<>();

    /**
     * Starts as an empty string, so saveSnag rejects the form until the user types a title.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> titleError = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<String> priority = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> createDate = new ObservableField<>("");
    public ObservableField<String> fixDate = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");

    public List<IssueMedia> imageList = new ArrayList<>();
    public List<IssueComment> attachmentList = new ArrayList<>();

    /**
     * Filled by loadSetupData; each holds the latest list its query delivered.
     */
    public final MutableLiveData<List<CommonStatus>> tagData = new MutableLiveData<>();
    public final MutableLiveData<List<CommonStatus2>> statusData = new MutableLiveData<>();
    public final MutableLiveData<List<IssueTitle>> priorityData = new MutableLiveData<>();
    public final MutableLiveData<List<IssueDescription>> assigneeData = new MutableLiveData<>();
    public final MutableLiveData<List<Assignee>> issueData = new MutableLiveData<>();
    public final MutableLiveData<List<EventRecord2>> dateData = new MutableLiveData<>();

    public String projectId;
    public MediaBundle callback;

    public AddSnagViewModel(AppContext repository, SchedulerProvider schedulers, String projectId) {
        super(repository, schedulers);
        this.projectId = projectId;
    }

    /**
     * Replaces the entry at position with media built from the picked image, and a null item
     * leaves the list unchanged. position must be an existing index (0 to size-1), or
     * ArrayList.set throws IndexOutOfBoundsException.
     */
    public void setImageItem(Image item, int position) {
        if (item != null) {
            IssueMedia media = new IssueMedia();

            media.filePath = item.getPath();
            media.mediaName = item.getName();
            media.mediaType = "image";
            // The original creation date is read from the file at the picked path, not taken from
            // the Image object.
            media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.getPath());

            imageItems.set(position, media);
        }
    }

    /**
     * Builds every IssueMedia first and adds them with one addAll call. Bound observers then get
     * one range-insert notification, not one per image; a null or empty list adds nothing.
     */
    public void addImages(List<Image> imageList) {
        if (imageList != null && !imageList.isEmpty()) {
            List<IssueMedia> mediaList = new ArrayList<>();
            for (Image item : imageList) {
                IssueMedia media = new IssueMedia();

                media.filePath = item.getPath();
                media.mediaName = item.getName();
                media.mediaType = "image";
                media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.getPath());

                mediaList.add(media);
            }
            imageItems.addAll(mediaList);
        }
    }

    /**
     * PhotoItem entries are stored exactly like picked images: type "image", in imageItems.
     */
    public void addAttachments(List<PhotoItem> attachments) {
        if (attachments != null && !attachments.isEmpty()) {
            List<IssueMedia> mediaList = new ArrayList<>();
            for (PhotoItem item : attachments) {
                IssueMedia media = new IssueMedia();

                media.filePath = item.path;
                media.mediaName = item.name;
                media.mediaType = "image";
                media.mediaOriginalCreatedDate = FileHelper.getCreatedDate(item.path);

                mediaList.add(media);
            }
            imageItems.addAll(mediaList);
        }
    }

    /**
     * These handlers have empty bodies; calling them changes no state.
     */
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
     * The seven queries run in parallel and may finish in any order. Errors go to
     * Functions.ON_ERROR_MISSING, which in RxJava 2 passes an OnErrorNotImplementedException to
     * RxJavaPlugins.onError.
     */
    public final void loadSetupData() {
        // The three settings keys are fetched together; SnagDateListener receives the result and
        // works with this view model.
        ArrayList<String> list = new ArrayList<>();
        list.add("isDateRaisedShow");
        list.add("isFixDateShow");
        list.add("noOfDays");

        disposables.add(repository.getSettings(list)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new SnagDateListener(this),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        // Issue titles are stored in priorityData.
        disposables.add(repository.getIssueTitles()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(priorityData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        // Issue descriptions are stored in assigneeData.
        disposables.add(repository.getIssueDescriptions()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(assigneeData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        // Assignees are stored in issueData.
        disposables.add(repository.getAssignees()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(issueData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        disposables.add(repository.getStatuses()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(statusData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        // Priorities are stored in dateData.
        disposables.add(repository.getPriorities()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(dateData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        disposables.add(repository.getTags()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(tagData::setValue,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    /**
     * Runs every query again. The new subscriptions join the earlier ones in disposables and do
     * not replace them.
     */
    public void resetState() {
        loadSetupData();
    }

    /**
     * reportData, fibId and auditId are passed only to CreateSnagFunction, the first step of the
     * chain.
     */
    public void saveSnag(ReportData reportData, long fibId, String auditId) {
        boolean isNotEmpty = true;

        // TextUtils.isEmpty treats null and "" the same, so either one stops the save and tells
        // the view through onTitleEmpty.
        if (TextUtils.isEmpty(title.get())) {
            isNotEmpty = false;
            if (getView() != null) getView().onTitleEmpty();
        }

        if (isNotEmpty) {
            // The catch sees only exceptions thrown while the chain is built and subscribed.
            // Failures inside the steps run on io and reach SnagSaveErrorConsumer instead.
            try {
                // Boolean.TRUE is just a seed value. Each flatMap step starts only after the step
                // before it emits, so create, save, details, snags and finish run in that order.
                // All of them run on the io thread.
                disposables.add(Observable.just(Boolean.TRUE)
                        .flatMap(new CreateSnagFunction(AddSnagViewModel.this, reportData, fibId, auditId))
                        .flatMap(new SnagSaveFunction(AddSnagViewModel.this))
                        .flatMap(new SaveSnagDetailsFunction(AddSnagViewModel.this))
                        .flatMap(new SaveSnagsFunction(AddSnagViewModel.this))
                        .flatMap(new FinishSnagSaveFunction(AddSnagViewModel.this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(new SnagSavedConsumer(this),
                                new SnagSaveErrorConsumer(this),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()));
            } catch (Exception e) {
                Log.e(TAG, "While Saving Project Issues", e);
                if (getView() != null) {
                    getView().onSaveError();
                }
            }
        }
    }

    /**
     * After this, comment.get() returns null instead of the empty string the field started with.
     */
    public void clearPendingText() {
        if (comment.get() != null) {
            comment.set(null);
        }
    }

}
