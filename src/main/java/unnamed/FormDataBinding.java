/*
 * An abstract data-binding base that holds the fixed views of one form layout: two image views, a
 * label, five edit texts and five input layouts, plus the view-model variable. The constructor
 * only passes the binding component, root and observed-field count to ViewDataBinding and stores
 * the views the subclass hands in. setViewModel is left to the subclass, which also decides when
 * mViewModel is written and how the views are refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.midelia.auditing.ui.custom.RoundRectCornerImageView;

/**
 * Views of inc_project_details, the project part of the add-project form; AddProjectBinding3 binds
 * them.
 */
public abstract class FormDataBinding extends ViewDataBinding {
    public final RoundRectCornerImageView ivDrawing;
    public final RoundRectCornerImageView ivPhoto;
    public final TextView textView;
    public final TextInputEditText etClientName;
    public final TextInputEditText etReference;
    public final TextInputEditText etStartDate;
    public final TextInputEditText etEndDate;
    public final TextInputEditText etProjectName;
    public final TextInputLayout tilClientName;
    public final TextInputLayout tilPrjAddress;
    public final TextInputLayout tilPrjDate;
    public final TextInputLayout tilPrjEndDate;
    public final TextInputLayout tilProjectName;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public AddProjectViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; ViewDataBinding
     * sizes its listener slots from it. None of the views is null-checked.
     */
    public FormDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RoundRectCornerImageView ivDrawing, RoundRectCornerImageView ivPhoto, TextView textView,
                           TextInputEditText etClientName, TextInputEditText etReference, TextInputEditText etStartDate,
                           TextInputEditText etEndDate, TextInputEditText etProjectName, TextInputLayout tilClientName,
                           TextInputLayout tilPrjAddress, TextInputLayout tilPrjDate, TextInputLayout tilPrjEndDate,
                           TextInputLayout tilProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDrawing = ivDrawing;
        this.ivPhoto = ivPhoto;
        this.textView = textView;
        this.etClientName = etClientName;
        this.etReference = etReference;
        this.etStartDate = etStartDate;
        this.etEndDate = etEndDate;
        this.etProjectName = etProjectName;
        this.tilClientName = tilClientName;
        this.tilPrjAddress = tilPrjAddress;
        this.tilPrjDate = tilPrjDate;
        this.tilPrjEndDate = tilPrjEndDate;
        this.tilProjectName = tilProjectName;
    }

    public abstract void setViewModel(AddProjectViewModel viewModel);
}
