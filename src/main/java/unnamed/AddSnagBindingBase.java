/*
 * Holds the snag form's views for a concrete binding. Every view is handed in through the
 * constructor and kept in a final field, so the set of views is fixed at construction. The only
 * behaviour left open is setViewModel, which a subclass must implement.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

/**
 * Views of inc_snag_details, the snag form; AddSnagBinding binds them.
 */
public abstract class AddSnagBindingBase extends ViewDataBinding {
    /**
     * Type, priority, status and tag are AutoCompleteTextView fields, which accept typed text and
     * can suggest entries from an adapter.
     */
    public final AutoCompleteTextView typeInput;
    public final AutoCompleteTextView priorityInput;
    public final AutoCompleteTextView statusInput;
    public final AutoCompleteTextView tagInput;
    /**
     * The only list in the form; its adapter and layout manager are not set here.
     */
    public final RecyclerView commentsRecycler;
    public final TextInputEditText commentInput;
    /**
     * The two date inputs are plain TextInputEditText fields, unlike the AutoCompleteTextView
     * fields around them.
     */
    public final TextInputEditText createDateInput;
    public final AutoCompleteTextView descriptionInput;
    public final TextInputEditText fixDateInput;
    public final AutoCompleteTextView titleInput;
    /**
     * The til fields are TextInputLayout wrappers, which is where Material shows a field's hint
     * and error text; the layout decides which input each one wraps.
     */
    public final TextInputLayout tilComment;
    public final TextInputLayout tilCreateDate;
    public final TextInputLayout tilDesc;
    public final TextInputLayout tilFixDate;
    public final TextInputLayout tilPriority;
    public final TextInputLayout tilStatus;
    public final TextInputLayout tilTag;
    public final TextInputLayout tilTitle;
    public final TextInputLayout tilType;
    /**
     * This field is not final and is not set here, so it stays null until a subclass assigns it.
     */
    public AddSnagViewModel mViewModel;

    /**
     * Stores each argument as given, with no null checks; _localFieldCount goes to ViewDataBinding
     * as the number of observed field slots.
     */
    public AddSnagBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              AutoCompleteTextView typeInput, AutoCompleteTextView priorityInput,
                              AutoCompleteTextView statusInput, AutoCompleteTextView tagInput,
                              RecyclerView commentsRecycler, TextInputEditText commentInput,
                              TextInputEditText createDateInput, AutoCompleteTextView descriptionInput,
                              TextInputEditText fixDateInput, AutoCompleteTextView titleInput,
                              TextInputLayout tilComment, TextInputLayout tilCreateDate, TextInputLayout tilDesc,
                              TextInputLayout tilFixDate, TextInputLayout tilPriority, TextInputLayout tilStatus,
                              TextInputLayout tilTag, TextInputLayout tilTitle, TextInputLayout tilType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeInput = typeInput;
        this.priorityInput = priorityInput;
        this.statusInput = statusInput;
        this.tagInput = tagInput;
        this.commentsRecycler = commentsRecycler;
        this.commentInput = commentInput;
        this.createDateInput = createDateInput;
        this.descriptionInput = descriptionInput;
        this.fixDateInput = fixDateInput;
        this.titleInput = titleInput;
        this.tilComment = tilComment;
        this.tilCreateDate = tilCreateDate;
        this.tilDesc = tilDesc;
        this.tilFixDate = tilFixDate;
        this.tilPriority = tilPriority;
        this.tilStatus = tilStatus;
        this.tilTag = tilTag;
        this.tilTitle = tilTitle;
        this.tilType = tilType;
    }

    public abstract void setViewModel(AddSnagViewModel viewModel);
}
