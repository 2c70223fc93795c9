/*
 * Abstract binding base for the custom-settings content: it holds the layout's views and a view
 * model reference, and leaves binding to a concrete subclass that implements setModel. The
 * subclass finds the views and passes them to this constructor, which stores them in final fields,
 * so each reference is fixed for the binding's life. Every text field has a TextInputLayout field
 * beside it. The date format alone is an AutoCompleteTextView rather than a TextInputEditText.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;

/**
 * Views of content_custom_setting: one field per custom label, the date format as a drop-down,
 * each inside its TextInputLayout.
 */
public abstract class ContentCustomSettingBinding extends ViewDataBinding {
    /**
     * The only drop-down; every other field is a plain text edit.
     */
    public final AutoCompleteTextView dateFormatEdit;
    public final TextInputEditText assignToEdit;
    public final TextInputEditText dateRaisedEdit;
    public final TextInputEditText fixByDateEdit;
    public final TextInputEditText jobRefEdit;
    public final TextInputEditText locationEdit;
    public final TextInputEditText pdfSpecifierEdit;
    public final TextInputEditText pluralEdit;
    public final TextInputEditText preparedForEdit;
    public final TextInputEditText priorityEdit;
    public final TextInputEditText prjEndDateEdit;
    public final TextInputEditText prjStartDateEdit;
    public final TextInputEditText projectEdit;
    public final TextInputEditText projectsEdit;
    public final TextInputEditText singleEdit;
    public final TextInputEditText tagEdit;
    public final TextInputLayout tilAssignTo;
    public final TextInputLayout tilDateFormat;
    public final TextInputLayout tilDateRaised;
    public final TextInputLayout tilFixByDate;
    public final TextInputLayout tilJobRef;
    public final TextInputLayout tilLocation;
    public final TextInputLayout tilPdfSpecifier;
    public final TextInputLayout tilPlural;
    public final TextInputLayout tilPreparedFor;
    public final TextInputLayout tilPriority;
    public final TextInputLayout tilPrjEndDate;
    public final TextInputLayout tilPrjStartDate;
    public final TextInputLayout tilProject;
    public final TextInputLayout tilProjects;
    public final TextInputLayout tilSingle;
    public final TextInputLayout tilTag;
    /**
     * Not final and written by no code here; whether it is stored is up to the subclass.
     */
    public CustomSettingViewModel viewModel;

    public ContentCustomSettingBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView dateFormatEdit,
                                       TextInputEditText assignToEdit, TextInputEditText dateRaisedEdit, TextInputEditText fixByDateEdit,
                                       TextInputEditText jobRefEdit, TextInputEditText locationEdit, TextInputEditText pdfSpecifierEdit,
                                       TextInputEditText pluralEdit, TextInputEditText preparedForEdit, TextInputEditText priorityEdit,
                                       TextInputEditText prjEndDateEdit, TextInputEditText prjStartDateEdit, TextInputEditText projectEdit,
                                       TextInputEditText projectsEdit, TextInputEditText singleEdit, TextInputEditText tagEdit,
                                       TextInputLayout tilAssignTo, TextInputLayout tilDateFormat, TextInputLayout tilDateRaised,
                                       TextInputLayout tilFixByDate, TextInputLayout tilJobRef, TextInputLayout tilLocation,
                                       TextInputLayout tilPdfSpecifier, TextInputLayout tilPlural, TextInputLayout tilPreparedFor,
                                       TextInputLayout tilPriority, TextInputLayout tilPrjEndDate, TextInputLayout tilPrjStartDate,
                                       TextInputLayout tilProject, TextInputLayout tilProjects, TextInputLayout tilSingle,
                                       TextInputLayout tilTag) {
        // bindingComponent and localFieldCount go straight to ViewDataBinding, where
        // localFieldCount sets how many observables the subclass can watch.
        super(bindingComponent, root, localFieldCount);
        // Assignments only; nothing is bound or listened to here. Parameters of one type can be
        // swapped without a compile error, so a caller must keep this exact order: the date format
        // drop-down, fifteen text fields, then sixteen layouts.
        this.dateFormatEdit = dateFormatEdit;
        this.assignToEdit = assignToEdit;
        this.dateRaisedEdit = dateRaisedEdit;
        this.fixByDateEdit = fixByDateEdit;
        this.jobRefEdit = jobRefEdit;
        this.locationEdit = locationEdit;
        this.pdfSpecifierEdit = pdfSpecifierEdit;
        this.pluralEdit = pluralEdit;
        this.preparedForEdit = preparedForEdit;
        this.priorityEdit = priorityEdit;
        this.prjEndDateEdit = prjEndDateEdit;
        this.prjStartDateEdit = prjStartDateEdit;
        this.projectEdit = projectEdit;
        this.projectsEdit = projectsEdit;
        this.singleEdit = singleEdit;
        this.tagEdit = tagEdit;
        // In the layouts, tilDateFormat comes second, while dateFormatEdit came first among the
        // fields, so the two orders differ at that one place.
        this.tilAssignTo = tilAssignTo;
        this.tilDateFormat = tilDateFormat;
        this.tilDateRaised = tilDateRaised;
        this.tilFixByDate = tilFixByDate;
        this.tilJobRef = tilJobRef;
        this.tilLocation = tilLocation;
        this.tilPdfSpecifier = tilPdfSpecifier;
        this.tilPlural = tilPlural;
        this.tilPreparedFor = tilPreparedFor;
        this.tilPriority = tilPriority;
        this.tilPrjEndDate = tilPrjEndDate;
        this.tilPrjStartDate = tilPrjStartDate;
        this.tilProject = tilProject;
        this.tilProjects = tilProjects;
        this.tilSingle = tilSingle;
        this.tilTag = tilTag;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the views.
     */
    public abstract void setModel(CustomSettingViewModel viewModel);
}
