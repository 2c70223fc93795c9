/*
 * Finds the root and four views once at construction and exposes them as fields for the screen to
 * fill and read. Setting the view model only stores it. hasPendingBindings is always false, so
 * executing pending bindings never does anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.valrivex.R;

/**
 * Binding of inc_rep_format: format, theme, image quality and image mode. The screen fills and
 * reads these views itself; no expression is bound.
 */
public class ReportFormatBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 4, and mapBindings is told to fill 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.actFormat, 1);
        VIEW_IDS.put(R.id.etTheme, 2);
        VIEW_IDS.put(R.id.actImageQuality, 3);
        VIEW_IDS.put(R.id.actImageMode, 4);
    }

    public final AutoCompleteTextView formatDropdown;
    public final TextInputEditText themeEdit;
    public final AutoCompleteTextView qualityDropdown;
    public final AutoCompleteTextView imageModeDropdown;
    public CreateReportViewModel viewModel;

    public ReportFormatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ReportFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        formatDropdown = (AutoCompleteTextView) bindings[1];
        themeEdit = (TextInputEditText) bindings[2];
        qualityDropdown = (AutoCompleteTextView) bindings[3];
        imageModeDropdown = (AutoCompleteTextView) bindings[4];
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (1 == variableId) {
            // Stored without a rebind request, since no view here reads the view model.
            viewModel = (CreateReportViewModel) variable;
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
