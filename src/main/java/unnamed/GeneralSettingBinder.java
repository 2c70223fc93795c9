/*
 * An Rx consumer of the loaded settings list: it scans every row and, for a row named
 * isPhotoSaveOnGallery, parses its text into the view model's observable flag.
 */
package unnamed;

import com.midelia.auditing.ui.general_setting.GeneralSettingViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Copies the loaded gallery setting into the view model.
 */
public final class GeneralSettingBinder implements Consumer<List<Setting>> {
    public final GeneralSettingViewModel viewModel;

    public GeneralSettingBinder(GeneralSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        for (Setting setting : list) {
            // Anything but "true", ignoring case, gives false, null included; if the name repeats,
            // the last row wins, and with no match the flag is left as it was.
            if ("isPhotoSaveOnGallery".equals(setting.getName())) {
                viewModel.isPhotoSaveOnGallery.set(Boolean.parseBoolean(setting.getValue()));
            }
        }
    }
}
