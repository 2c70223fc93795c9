/*
 * The public constructor has mapBindings collect the inflated views into a four-entry array. The
 * private one hands entries 1 to 3 to the field constructor, clears the tags on the root layout
 * and the dropdown, and stores this binding under R.id.dataBinding on the root. Only variable id 1
 * is accepted, and the binding hooks do no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

/**
 * Binding for the create report screen. Only the category dropdown is kept as a field.
 * It serves the one-dropdown filter layouts (inc_rep_assign_to, inc_rep_location,
 * inc_rep_priority, inc_rep_status, inc_rep_sort_order), which bind no expression.
 */
public class CreateReportBinding5 extends ViewDataBinding {

  /**
   * Maps view ids to array slots for mapBindings; all five input layout ids share slot 3, so
   * whichever of them the inflated layout holds lands there.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.textView, 2);
    VIEW_IDS.put(R.id.tilAssignTo, 3);
    VIEW_IDS.put(R.id.tilLocation, 3);
    VIEW_IDS.put(R.id.tilPriority, 3);
    VIEW_IDS.put(R.id.tilStatus, 3);
    VIEW_IDS.put(R.id.tilSortOrder, 3);
  }
  
  public final AutoCompleteTextView categoryDropdown;

  public CreateReportViewModel mViewModel;

  public CreateReportBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private CreateReportBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Entry 0 is the root layout, entry 1 the dropdown, entry 2 the text view and entry 3 the
    // input layout.
    this(bindingComponent, root, 0, (AutoCompleteTextView) bindings[1], (TextView) bindings[2], (TextInputLayout) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    categoryDropdown.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public CreateReportBinding5(Object _bindingComponent,
      View _root, int _localFieldCount,
      AutoCompleteTextView categoryDropdown,
      TextView totalItemText,
      TextInputLayout categoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDropdown = categoryDropdown;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this layout has no such variable.
    if (1 == variableId) {
      mViewModel = (CreateReportViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
