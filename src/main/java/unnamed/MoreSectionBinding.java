/*
 * Base data binding for a section of the more screen. It nests two SettingRowBinding instances, a
 * header row and a list row, both typed to MoreViewModel; subclasses assign the section's own view
 * model through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;

public abstract class MoreSectionBinding extends ViewDataBinding {

  public final SettingRowBinding<MoreViewModel> headerSection;

  public final SettingRowBinding<MoreViewModel> listSection;

  public MoreViewModel mViewModel;

  public MoreSectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SettingRowBinding<MoreViewModel> headerSection,
      SettingRowBinding<MoreViewModel> listSection, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.listSection = listSection;
  }

  public abstract void setViewModel(MoreViewModel vm);
}
