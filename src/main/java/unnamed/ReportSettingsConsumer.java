/*
 * Copies a list of name/value settings into the observable fields of a report-settings view model,
 * as an RxJava consumer. Each Setting's name picks one field. Text values are stored as they are,
 * flag values go through Boolean.parseBoolean, and image quality goes through Integer.parseInt.
 * Names that match no case are skipped, and a null list leaves the model untouched.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;

import java.util.List;
import java.util.Objects;

public final class ReportSettingsConsumer implements Consumer<List<Setting>> {

    public final ReportSettingViewModel viewModel;

    public ReportSettingsConsumer(ReportSettingViewModel reportSettingViewModel) {
        this.viewModel = reportSettingViewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        // Throws NullPointerException before the list is read if the consumer was built with a
        // null view model.
        Objects.requireNonNull(viewModel);
        if (list != null) {
            for (Setting setting : list) {
                // Switching on a String throws NullPointerException when a setting's name is null.
                // A repeated name leaves the later entry's value, since each entry just overwrites
                // its field.
                switch (setting.getName()) {
                    case "companyLogoPath":
                        viewModel.companyLogoPath.set(setting.getValue());
                        break;
                    case "companyName":
                        viewModel.companyName.set(setting.getValue());
                        break;
                    case "isDateRaisedShow":
                        // Boolean.parseBoolean never throws: only "true" in any letter case gives
                        // true, so "1", "yes" or null all store false.
                        viewModel.isDateRaisedShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "isPhotoSaveOnGallery":
                        viewModel.isPhotoSaveOnGallery.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "isPageNumberShow":
                        viewModel.isPageNumberShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "noOfDays":
                        viewModel.noOfDays.set(setting.getValue());
                        break;
                    case "isFixDateShow":
                        viewModel.isFixDateShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "imageQuality":
                        // Unlike the flags, a non-numeric or null value throws
                        // NumberFormatException here, and the settings after it in the list are
                        // not applied; "80" stores 80.
                        viewModel.imageQuality.set(Integer.parseInt(setting.getValue()));
                        break;
                    case "isCoverPageShow":
                        viewModel.isCoverPageShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "footerText":
                        viewModel.footerText.set(setting.getValue());
                        break;
                    case "isAddressShow":
                        viewModel.isAddressShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    case "isTimeStampShow":
                        viewModel.isTimeStampShow.set(Boolean.parseBoolean(setting.getValue()));
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
