/*
 * View model for the add-location form: the bound fields hold the user's input, and saveLocation
 * validates the name, builds a ProjectLocation under the chosen parent and saves it through the
 * repository off the UI thread. The caller must set projectId, and parentLocation for a child
 * location, before saving.
 */
package com.midelia.auditing.ui.add_location;

import androidx.databinding.ObservableField;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AddLocationView;
import unnamed.AppContext;
import unnamed.LocationSaveErrorConsumer;
import unnamed.LocationSavedConsumer;
import unnamed.ProjectLocation;
import unnamed.SchedulerProvider;

public class AddLocationViewModel extends BaseViewModel<AddLocationView> {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> buttonLabel = new ObservableField<>("Add");

    public ProjectLocation parentLocation;

    public long projectId;

    public int mode;

    public AddLocationViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }

    /**
     * An empty or null name reports showNameError to an attached view and stops, so nothing is
     * saved.
     */
    public void saveLocation() {
        boolean isValid = true;
        if (TextUtils.isEmpty(name.get())) {
            if (getView() != null) {
                getView().showNameError();
            }
            isValid = false;
        }

        if (isValid) {
            ProjectLocation location = new ProjectLocation();
            location.locationName = name.get();
            location.projectId = projectId;
            // With no parent the location is a root: parentId 0 and branch "Root". Otherwise it is
            // a child of the parent and keeps the parent's branch.
            location.parentId = parentLocation != null ? parentLocation.id : 0;
            location.locationBranch = parentLocation != null ? parentLocation.locationBranch : "Root";

            // The save runs on the io scheduler, and its result or error reaches the consumers on
            // the ui scheduler; the subscription is kept in disposables with the view model's
            // other subscriptions.
            disposables.add(repository.save(location)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new LocationSavedConsumer(this),
                            new LocationSaveErrorConsumer(this),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    public void clearDescription() {
        ObservableField<String> observableField = description;
        String value = null;
        // This is a reference check, so the set and its change notification are skipped when the
        // field already holds null.
        if (observableField.get() != value) {
            observableField.set(value);
        }
    }

    public void setButtonLabel(String label) {
        // The labels are compared by reference, so only a different String object triggers set.
        if (label != this.buttonLabel.get()) {
            this.buttonLabel.set(label);
        }
    }

}
