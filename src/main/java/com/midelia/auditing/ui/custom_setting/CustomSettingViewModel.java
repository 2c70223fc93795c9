package com.midelia.auditing.ui.custom_setting;

import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppContext;
import unnamed.CustomSettingBinder;
import unnamed.CustomSettingFocusListener;
import unnamed.CustomSettingView;
import unnamed.ObservableValue;
import unnamed.RxFunctions;
import unnamed.SaveSettingConsumer;
import unnamed.SchedulerProvider;

/**
 * Holds one string per custom label. Each key string below equals a field name and the key used by
 * that field's setter, so keep all three in step when adding a label.
 */
public class CustomSettingViewModel extends BaseViewModel<CustomSettingView> {

    public ObservableValue<String> assignTo = new ObservableValue<>("");
    public ObservableValue<String> dateFormat = new ObservableValue<>("");
    public ObservableValue<String> dateRaised = new ObservableValue<>("");
    public ObservableValue<String> fixByDate = new ObservableValue<>("");
    public ObservableValue<String> jobRef = new ObservableValue<>("");
    public ObservableValue<String> location = new ObservableValue<>("");
    public ObservableValue<String> pdfSpecifier = new ObservableValue<>("");
    public ObservableValue<String> plural = new ObservableValue<>("");
    public ObservableValue<String> preparedFor = new ObservableValue<>("");
    public ObservableValue<String> priority = new ObservableValue<>("");
    public ObservableValue<String> prjEndDate = new ObservableValue<>("");
    public ObservableValue<String> prjStartDate = new ObservableValue<>("");
    public ObservableValue<String> project = new ObservableValue<>("");
    public ObservableValue<String> projects = new ObservableValue<>("");
    public ObservableValue<String> single = new ObservableValue<>("");
    public ObservableValue<String> tag = new ObservableValue<>("");

    public View.OnFocusChangeListener focusListener = new CustomSettingFocusListener(this);

    public CustomSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        // Sixteen keys, one per field, requested in a single call.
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

        // Reads on the io scheduler and delivers on the main thread, so CustomSettingBinder
        // receives the results there. Errors go to RxFunctions.ERROR_CONSUMER. The subscription is
        // kept in disposables.
        disposables.add(repository.getSettings(keys)
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.mainThread())
                .subscribe(new CustomSettingBinder(this),
                        RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                ));
    }

    /**
     * Empty text is skipped, so clearing a field never stores an empty label and the last saved
     * value stays. The text must not be null. The setters below follow the same rule.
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
     * Every call starts its own save. Nothing here cancels or orders an earlier save for the same
     * key. Results go to SaveSettingConsumer.INSTANCE and errors to RxFunctions.ERROR_CONSUMER.
     */
    public final void updateSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(SaveSettingConsumer.INSTANCE, RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                ));
    }
}
