/*
 * An abstract data-binding base that keeps a label and a from and to date pair, each edit text
 * inside its own input layout. Its constructor only forwards the binding component, root and field
 * count to ViewDataBinding and stores the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.create_report.CreateReportViewModel;

/**
 * Binding base of inc_rep_date_range: the first and last day of the report's date range.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    public final TextView textView;
    public final TextInputEditText dateFromEdit;
    public final TextInputEditText dateToEdit;
    public final TextInputLayout tilDateFrom;
    public final TextInputLayout tilDateTo;
    /**
     * Public and null at first; nothing in this class sets it.
     */
    public CreateReportViewModel viewModel;

    public FragmentBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView,
            TextInputEditText dateFromEdit, TextInputEditText dateToEdit, TextInputLayout tilDateFrom, TextInputLayout tilDateTo) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.dateFromEdit = dateFromEdit;
        this.dateToEdit = dateToEdit;
        this.tilDateFrom = tilDateFrom;
        this.tilDateTo = tilDateTo;
    }
}
