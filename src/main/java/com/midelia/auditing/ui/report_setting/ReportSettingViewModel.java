package com.midelia.auditing.ui.report_setting;

import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.ReportSettingFocusListener;
import unnamed.ReportSettingNavigator;
import unnamed.SchedulerProvider;
import unnamed.SettingSavedConsumer;
import unnamed.da;
import unnamed.ea;
import unnamed.fa;
import unnamed.uu2;

/**
 * Fields start false, empty, or 100 for imageQuality until the loaded settings arrive. Setters
 * write their value as a String under one key.
 */
public class ReportSettingViewModel extends BaseViewModel<ReportSettingNavigator> {
public da isCoverPageShow = new da(false);
    public da isPhotoSaveOnGallery = new da(false);
    public da isDateRaisedShow = new da(false);
    public da isFixDateShow = new da(false);
    public da isAddressShow = new da(false);

public ea<String> companyName = new ea<>("");
    public ea<String> companyLogoPath = new ea<>("");

public ea<String> footerText = new ea<>("");

public da isPageNumberShow = new da(false);
    public da isTimeStampShow = new da(false);

public ea<String> footerTextDefault = new ea<>("");

public fa imageQuality = new fa(100);

public ReportSettingViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }


/**
 * The gallery choice is stored as a setting and also passed separately to
 * repository.setPhotoSaveOnGallery.
 */
public void setPhotoSaveOnGallery(boolean isChecked) {
        updateSetting("isPhotoSaveOnGallery", String.valueOf(isChecked));
        repository.setPhotoSaveOnGallery(isChecked);
    }


public void setDateRaisedShow(boolean isChecked) {
        updateSetting("isDateRaisedShow", String.valueOf(isChecked));
    }

public void setFixDateShow(boolean isChecked) {
        updateSetting("isFixDateShow", String.valueOf(isChecked));
    }

public void setFooterText(final CharSequence footerText) {
        // Empty text is never saved, so clearing the field keeps the last stored footer.
        if (!TextUtils.isEmpty(footerText.toString())) {
            updateSetting("footerText", footerText.toString());
        }
    }

public void setNoOfDays(final CharSequence noOfDays) {
        // isDigitsOnly returns true for "", so the emptiness check is needed too. "14" is saved,
        // while "" or "-3" is ignored.
        if (!TextUtils.isEmpty(noOfDays.toString()) && TextUtils.isDigitsOnly(noOfDays.toString())) {
            updateSetting("noOfDays", noOfDays.toString());
        }
    }

    public View.OnFocusChangeListener focusChangeListener = new ReportSettingFocusListener(this);

/**
 * Each call makes its own subscription, tracked in disposables. The save runs in the background,
 * and its result goes to SettingSavedConsumer on the main scheduler.
 */
public final void updateSetting(String key, String value) {
        disposables.c(repository
                .saveSetting(key, value)
                .j(schedulers.background())
                .f(schedulers.main())
                .h(SettingSavedConsumer.INSTANCE, uu2.d, uu2.b, uu2.c));
    }
}
