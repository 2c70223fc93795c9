/*
 * Base data binding for the date setting screen, holding the reminder and repeat switches and the
 * title input passed to the constructor by a subclass. Each concrete subclass implements
 * setViewModel, which is the declared way to supply the DateSettingViewModel field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.date_setting.DateSettingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DateSettingBinding2 extends ViewDataBinding {

  public DateSettingViewModel viewModel;

  public final SwitchCompat reminderSwitch;

  public final SwitchCompat repeatSwitch;

  public final TextInputEditText titleInput;

  public DateSettingBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SwitchCompat reminderSwitch,
      SwitchCompat repeatSwitch,
      TextInputEditText titleInput,
      TextInputLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderSwitch = reminderSwitch;
    this.repeatSwitch = repeatSwitch;
    this.titleInput = titleInput;
  }

  public abstract void setViewModel(DateSettingViewModel viewModel);
}
