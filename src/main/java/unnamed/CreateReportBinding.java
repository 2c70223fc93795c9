/*
 * Data-binding base for a create-report layout: it keeps the layout's AutoCompleteTextView
 * dropdown and a settable CreateReportViewModel, while ViewDataBinding manages the bound root
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateReportBinding extends ViewDataBinding {

	public final AutoCompleteTextView dropdown;
	public CreateReportViewModel viewModel;

    public CreateReportBinding(Object obj, View view, int i, AutoCompleteTextView autoCompleteTextView, TextView textView, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.dropdown = autoCompleteTextView;
    }
}
