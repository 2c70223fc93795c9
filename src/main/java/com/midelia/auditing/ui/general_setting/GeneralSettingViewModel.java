package com.midelia.auditing.ui.general_setting;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.GeneralSettingBinder;
import unnamed.GeneralSettingSaveConsumer;
import unnamed.ObservableFlag;
import unnamed.RxFunctions;
import unnamed.SchedulerProvider;

/**
 * Holds a single flag and has no view interface, hence Object as the view type.
 */
public class GeneralSettingViewModel extends BaseViewModel<Object> {

    public ObservableFlag isPhotoSaveOnGallery  = new ObservableFlag(false);

    public GeneralSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        ArrayList<String> keys = new ArrayList<>();

        keys.add("isPhotoSaveOnGallery");

        // Loaded on io and delivered on the main thread to GeneralSettingBinder.
        disposables.add(repository.getSettings(keys)
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.mainThread())
                .subscribe(new GeneralSettingBinder(this),
                        RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                ));
    }

    /**
     * Saves immediately on every call, storing "true" or "false". Errors go to
     * RxFunctions.ERROR_CONSUMER.
     */
    public void setPhotoSaveOnGallery(boolean saveOnGallery) {
        disposables.add(repository.saveSetting("isPhotoSaveOnGallery", String.valueOf(saveOnGallery))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(GeneralSettingSaveConsumer.INSTANCE, RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)
        );
    }
}
