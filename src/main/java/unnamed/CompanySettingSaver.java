/*
 * Callback for one observable field: on each change it reads the field's current value and passes
 * it, with the key given at construction, to the view model's updateSetting.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.midelia.auditing.ui.company_setting.CompanySettingViewModel;

/**
 * Saves a company field under its key each time its value changes.
 */
public final class CompanySettingSaver extends Observable.OnPropertyChangedCallback {
    public final CompanySettingViewModel viewModel;
    public final String key;

    public CompanySettingSaver(CompanySettingViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The sender must be an ObservableField holding a String, or a cast fails; propertyId is
        // not used.
        viewModel.updateSetting(key, (String) ((ObservableField<?>) sender).get());
    }
}
