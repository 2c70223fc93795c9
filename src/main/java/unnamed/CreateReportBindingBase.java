/*
 * Abstract binding base that holds the views of the report filter layout and a view model
 * reference, with setViewModel left to a concrete subclass. The constructor only stores the views
 * it is given in final fields: five AutoCompleteTextViews, one TextView, two TextInputEditTexts
 * and seven TextInputLayouts.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.create_report.CreateReportViewModel;

/**
 * Binding base of inc_rep_filter: the filter drop-downs (assignee, location, priority, status, tag)
 * and the date range fields.
 */
public abstract class CreateReportBindingBase extends ViewDataBinding {
    public final AutoCompleteTextView auditorView;
    public final AutoCompleteTextView startDateView;
    public final AutoCompleteTextView referenceView;
    public final AutoCompleteTextView siteNameView;
    public final AutoCompleteTextView notesView;
    public final TextView textView;
    public final TextInputEditText endDateView;
    public final TextInputEditText clientNameView;
    public final TextInputLayout tilAssignTo;
    public final TextInputLayout tilDateFrom;
    public final TextInputLayout tilDateTo;
    public final TextInputLayout tilLocation;
    public final TextInputLayout tilPriority;
    public final TextInputLayout tilStatus;
    public final TextInputLayout tilTag;
    /**
     * Not final and not set by code here; whether it is stored is up to the subclass.
     */
    public CreateReportViewModel viewModel;

    public CreateReportBindingBase(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView auditorView,
            AutoCompleteTextView startDateView, AutoCompleteTextView referenceView, AutoCompleteTextView siteNameView,
            AutoCompleteTextView notesView, TextView textView, TextInputEditText endDateView, TextInputEditText clientNameView,
            TextInputLayout tilAssignTo, TextInputLayout tilDateFrom, TextInputLayout tilDateTo, TextInputLayout tilLocation,
            TextInputLayout tilPriority, TextInputLayout tilStatus, TextInputLayout tilTag) {
        // bindingComponent and localFieldCount go straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Several parameters share a type, so swapping two of them at the call still compiles; the
        // caller must keep this exact order.
        this.auditorView = auditorView;
        this.startDateView = startDateView;
        this.referenceView = referenceView;
        this.siteNameView = siteNameView;
        this.notesView = notesView;
        this.textView = textView;
        this.endDateView = endDateView;
        this.clientNameView = clientNameView;
        this.tilAssignTo = tilAssignTo;
        this.tilDateFrom = tilDateFrom;
        this.tilDateTo = tilDateTo;
        this.tilLocation = tilLocation;
        this.tilPriority = tilPriority;
        this.tilStatus = tilStatus;
        this.tilTag = tilTag;
    }

    /**
     * Declared here so callers can set the model without knowing the concrete binding.
     */
    public abstract void setViewModel(CreateReportViewModel viewModel);
}
