/*
 * Consumer at the end of the settings load. Each stored setting whose name matches a view-model
 * field overwrites that field, and other names are ignored; a name that appears twice keeps its
 * later value.
 */
package unnamed;

import com.midelia.auditing.ui.date_setting.DateSettingViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Copies the loaded date settings into the view-model fields of the same names.
 */
public final class DateSettingBinder implements Consumer<List<Setting>> {
    public final DateSettingViewModel viewModel;

    public DateSettingBinder(DateSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        for (Setting setting : list) {
            switch (setting.getName()) {
                case "isDateRaisedShow":
                    // Boolean.parseBoolean gives true only for "true" in any case, so "yes", "1"
                    // or null all give false.
                    viewModel.isDateRaisedShow.set(Boolean.parseBoolean(setting.getValue()));
                    break;
                case "isFixDateShow":
                    viewModel.isFixDateShow.set(Boolean.parseBoolean(setting.getValue()));
                    break;
                case "noOfDays":
                    // noOfDays is kept as text, unparsed.
                    viewModel.noOfDays.set(setting.getValue());
                    break;
            }
        }
    }
}
