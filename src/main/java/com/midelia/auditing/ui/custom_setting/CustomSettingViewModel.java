/*
 * Loads and saves the sixteen custom labels and formats shown on the customisation screen. The
 * constructor asks the repository for all sixteen keys in a single query and hands the result to a
 * binder. Each setter later writes one key back through updateSetting. Reads and writes run on the
 * io scheduler and finish on the ui scheduler. Every subscription is held in disposables, so it
 * can be cleared together with the view model's other work.
 */
package com.midelia.auditing.ui.custom_setting;

import androidx.databinding.ObservableField;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppContext;
import unnamed.CustomSettingBinder;
import unnamed.CustomSettingFocusListener;
import unnamed.CustomSettingView;
import unnamed.SchedulerProvider;

public class CustomSettingViewModel extends BaseViewModel<CustomSettingView> {

    /**
     * Each field is bound to one text box and starts empty until the loaded settings arrive; its
     * name matches the key used to store it.
     */
    public ObservableField<String> assignTo = new ObservableField<>("");
    public ObservableField<String> dateFormat = new ObservableField<>("");
    public ObservableField<String> dateRaised = new ObservableField<>("");
    public ObservableField<String> fixByDate = new ObservableField<>("");
    public ObservableField<String> jobRef = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> pdfSpecifier = new ObservableField<>("");
    public ObservableField<String> plural = new ObservableField<>("");
    public ObservableField<String> preparedFor = new ObservableField<>("");
    public ObservableField<String> priority = new ObservableField<>("");
    public ObservableField<String> prjEndDate = new ObservableField<>("");
    public ObservableField<String> prjStartDate = new ObservableField<>("");
    public ObservableField<String> project = new ObservableField<>("");
    public ObservableField<String> projects = new ObservableField<>("");
    public ObservableField<String> single = new ObservableField<>("");
    public ObservableField<String> tag = new ObservableField<>("");

    /**
     * Shared focus listener that the layout can attach to every text field on this screen.
     */
    public View.OnFocusChangeListener focusListener = new CustomSettingFocusListener(this);

    public CustomSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        // The key list must match the field names, since the same strings are used by the setters
        // to save; there are sixteen keys for sixteen fields.
        ArrayList<String> keys = new ArrayList<>();

        keys.add("single");
        keys.add("plural");
        keys.add("pdfSpecifier");
        keys.add("preparedFor");
        keys.add("assignTo");
        Collections.addAll(keys, "dateRaised", "fixByDate", "tag", "priority");
        Collections.addAll(keys, "dateFormat", "project", "projects", "jobRef");
        keys.add("prjStartDate");
        keys.add("prjEndDate");
        keys.add("location");

        // Loading starts as soon as the view model is built, so values can arrive before or after
        // the view is attached.
        disposables.add(repository.getSettings(keys)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new CustomSettingBinder(this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
    }

    /**
     * Empty text is ignored, so clearing a box never stores an empty label: typing "Unit" saves
     * ("single", "Unit"), while "" leaves the stored value as it was.
     */
    public void setSingle(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("single", text.toString());
        }
    }

    public void setPlural(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("plural", text.toString());
        }
    }

    public void setProject(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("project", text.toString());
        }
    }

    public void setProjects(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("projects", text.toString());
        }
    }

    public void setPreparedFor(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("preparedFor", text.toString());
        }
    }

    public void setAssignTo(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("assignTo", text.toString());
        }
    }

    public void setTag(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("tag", text.toString());
        }
    }

    public void setPriority(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("priority", text.toString());
        }
    }

    public void setDateRaised(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("dateRaised", text.toString());
        }
    }

    public void setFixByDate(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("fixByDate", text.toString());
        }
    }

    public void setJobRef(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("jobRef", text.toString());
        }
    }

    /**
     * The chosen dropdown entry arrives here as text and is saved under "dateFormat", the same key
     * the constructor loads.
     */
    public void setDateFormat(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("dateFormat", text.toString());
        }
    }

    public void setLocation(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("location", text.toString());
        }
    }

    public void setPdfSpecifier(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("pdfSpecifier", text.toString());
        }
    }

    public void setPrjEndDate(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("prjEndDate", text.toString());
        }
    }

    public void setPrjStartDate(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            updateSetting("prjStartDate", text.toString());
        }
    }

    /**
     * Fires a single save; whatever the repository emits is ignored, and each call is tracked in
     * disposables so it can be cancelled along with the rest.
     */
    public final void updateSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
    }
}
