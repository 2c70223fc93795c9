/*
 * Holds the observable fields the report settings layout binds to. They start as false, empty text
 * or an image quality of 100 until stored values are loaded. Each setter converts its input to
 * text and saves one key through updateSetting. updateSetting writes on the io scheduler and
 * ignores the result.
 */
package com.midelia.auditing.ui.report_setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.ReportSettingFocusListener;
import unnamed.ReportSettingNavigator;
import unnamed.SchedulerProvider;

public class ReportSettingViewModel extends BaseViewModel<ReportSettingNavigator> {
public ObservableBoolean isCoverPageShow = new ObservableBoolean(false);
    public ObservableBoolean isPhotoSaveOnGallery = new ObservableBoolean(false);
    public ObservableBoolean isDateRaisedShow = new ObservableBoolean(false);
    public ObservableBoolean isFixDateShow = new ObservableBoolean(false);
    public ObservableBoolean isAddressShow = new ObservableBoolean(false);

public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyLogoPath = new ObservableField<>("");

public ObservableField<String> footerText = new ObservableField<>("");
    public ObservableField<String> noOfDays = new ObservableField<>("");

public ObservableBoolean isPageNumberShow = new ObservableBoolean(false);
    public ObservableBoolean isTimeStampShow = new ObservableBoolean(false);

public ObservableField<String> footerTextDefault = new ObservableField<>("");

public ObservableInt imageQuality = new ObservableInt(100);

public ReportSettingViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }


public void setPhotoSaveOnGallery(boolean isChecked) {
        updateSetting("isPhotoSaveOnGallery", String.valueOf(isChecked));
        // Besides the key-value store, the repository's own photo-to-gallery flag is updated too.
        repository.setPhotoSaveOnGallery(isChecked);
    }


public void setDateRaisedShow(boolean isChecked) {
        updateSetting("isDateRaisedShow", String.valueOf(isChecked));
    }

public void setFixDateShow(boolean isChecked) {
        updateSetting("isFixDateShow", String.valueOf(isChecked));
    }

public void setFooterText(final CharSequence footerText) {
        // Empty footer text is not saved, so clearing the field leaves the old stored footer in
        // place.
        if (!TextUtils.isEmpty(footerText.toString())) {
            updateSetting("footerText", footerText.toString());
        }
    }

public void setNoOfDays(final CharSequence noOfDays) {
        // Only non-empty, all-digit input is saved. "12" is stored, while "", "1a" or "-3" are
        // ignored.
        if (!TextUtils.isEmpty(noOfDays.toString()) && TextUtils.isDigitsOnly(noOfDays.toString())) {
            updateSetting("noOfDays", noOfDays.toString());
        }
    }

    /**
     * Built with this view model so the listener can reach its fields and setters.
     */
    public View.OnFocusChangeListener focusChangeListener = new ReportSettingFocusListener(this);

/**
 * Each call adds one subscription to disposables. Success and completion are ignored, and errors
 * go to RxJava's missing-error handler.
 */
public final void updateSetting(String key, String value) {
        disposables.add(repository
                .saveSetting(key, value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
