package com.midelia.auditing.ui.add_location;

import android.text.TextUtils;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AddLocationView;
import unnamed.AppContext;
import unnamed.BindableField;
import unnamed.LocationSaveErrorConsumer;
import unnamed.LocationSaveFunction;
import unnamed.LocationSavedConsumer;
import unnamed.ProjectLocation;
import unnamed.RxDefaults;
import unnamed.SchedulerProvider;

public class AddLocationViewModel extends BaseViewModel<AddLocationView> {

    public BindableField<String> title = new BindableField<>("");
    public BindableField<String> name = new BindableField<>("");
    public BindableField<String> description = new BindableField<>("");
    public BindableField<String> buttonLabel = new BindableField<>("Add");

    public ProjectLocation parentLocation;

    public long projectId;

    public int mode;

    public AddLocationViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }

    /**
     * An empty name only reports an error to the view, if one is attached; nothing is saved.
     */
    public void saveLocation() {
        boolean isValid = true;
        if (TextUtils.isEmpty(name.value)) {
            if (getView() != null) {
                getView().showNameError();
            }
            isValid = false;
        }

        if (isValid) {
            ProjectLocation location = new ProjectLocation();
            location.locationName = name.value;
            location.projectId = projectId;
            // With no parent the location is a root: parentId 0 and branch "Root". The parent's
            // own parentId and branch are copied, not its id.
            location.parentId = parentLocation != null ? parentLocation.parentId : 0;
            location.locationBranch = parentLocation != null ? parentLocation.locationBranch : "Root";
            // Only mode 1 inherits the parent's type; other modes leave locationType unset.
            if (1 == mode) {
                location.locationType = parentLocation != null ? parentLocation.locationType : null;
            }

            // Saves on the io scheduler and delivers the result on ui; the subscription is kept in
            // disposables.
            disposables.add(repository.save(location)
                    .map(new LocationSaveFunction(this))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new LocationSavedConsumer(this),
                            new LocationSaveErrorConsumer(this),
                            RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER));
        }
    }

    /**
     * Notifies only when the description is not already null.
     */
    public void clearDescription() {
        BindableField<String> observableField = description;
        String value = null;
        if (observableField.value != value) {
            observableField.value = value;
            observableField.notifyChange();
        }
    }

    public void setButtonLabel(String label) {
        // Reference comparison: an equal but distinct string still rewrites the value and
        // notifies.
        if (label != this.buttonLabel.value) {
            this.buttonLabel.value = label;
            this.buttonLabel.notifyChange();
        }
    }

}
