/*
 * Takes a list of settings and copies the value of each entry named for the company name or
 * address into the matching observable field of the view model.
 */
package unnamed;

import com.midelia.auditing.ui.company_setting.CompanySettingViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Copies the loaded company name and address into the view-model fields.
 */
public final class CompanySettingLoader implements Consumer<List<Setting>> {
    public final CompanySettingViewModel viewModel;

    public CompanySettingLoader(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        // An empty list changes nothing. Other names are skipped, and when a name repeats, the
        // last value wins.
        for (Setting setting : list) {
            switch (setting.getName()) {
                case "companyName":
                    viewModel.companyName.set(setting.getValue());
                    break;
                case "companyAddress":
                    viewModel.companyAddress.set(setting.getValue());
                    break;
            }
        }
    }
}
