/*
 * Loads and saves the single flag that decides whether photos are also saved to the gallery. The
 * constructor reads that one key through a binder, and the setter writes it back as "true" or
 * "false".
 */
package com.midelia.auditing.ui.general_setting;

import androidx.databinding.ObservableBoolean;
import io.reactivex.internal.functions.Functions;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.GeneralSettingBinder;
import unnamed.SchedulerProvider;

public class GeneralSettingViewModel extends BaseViewModel<Object> {

    /**
     * Starts false and shows that value until the loaded setting replaces it.
     */
    public ObservableBoolean isPhotoSaveOnGallery  = new ObservableBoolean(false);

    public GeneralSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        ArrayList<String> keys = new ArrayList<>();

        keys.add("isPhotoSaveOnGallery");

        // Read on io and delivered on ui; held in disposables so it can be cleared with the view
        // model.
        disposables.add(repository.getSettings(keys)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new GeneralSettingBinder(this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
    }

    /**
     * Saves directly without a helper; toggling on stores ("isPhotoSaveOnGallery", "true"), and
     * any emitted result is ignored.
     */
    public void setPhotoSaveOnGallery(boolean saveOnGallery) {
        disposables.add(repository.saveSetting("isPhotoSaveOnGallery", String.valueOf(saveOnGallery))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }
}
