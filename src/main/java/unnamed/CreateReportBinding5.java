package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the create report screen. Only the category dropdown is kept as a field.
 */
public abstract class CreateReportBinding5 extends ViewDataBinding {
  
  public final AutoCompleteTextView categoryDropdown;

  public CreateReportViewModel mViewModel;

  public CreateReportBinding5(Object _bindingComponent,
      View _root, int _localFieldCount,
      AutoCompleteTextView categoryDropdown,
      TextView totalItemText,
      TextInputLayout categoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDropdown = categoryDropdown;
  }
}
