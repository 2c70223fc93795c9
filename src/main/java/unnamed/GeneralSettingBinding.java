/*
 * Data-binding base for a general-settings layout that exposes its SwitchCompat toggle and a
 * GeneralSettingViewModel field; subclasses implement setViewModel to bind that model to the
 * views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.general_setting.GeneralSettingViewModel;

public abstract class GeneralSettingBinding extends ViewDataBinding {
    public final SwitchCompat toggle;
    public GeneralSettingViewModel viewModel;

    public GeneralSettingBinding(Object obj, View view, int i, SwitchCompat switchCompat) {
        super(obj, view, i);
        this.toggle = switchCompat;
    }

    public abstract void setViewModel(GeneralSettingViewModel generalSettingViewModel);
}
