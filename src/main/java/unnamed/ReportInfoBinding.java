/*
 * Keeps the report's name and date texts in step with the view model's observable fields both
 * ways. executeBindings registers on each field and writes its value into the matching edit text.
 * A text watcher on each edit text writes typing back through the inverse listeners. Each change
 * to the name, the date or the view model sets its own bit, and executeBindings refreshes only the
 * texts whose mask matches. The project drop-down and the name layout are only exposed for the
 * screen to use.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.valrivex.R;

/**
 * Binding of inc_rep_info: the project drop-down, and the report's name and date bound both ways
 * to the view model; a click on the date opens picker 1. Dirty bits: 0x1 name, 0x2 date, 0x4 view
 * model, 0x8 full rebind.
 */
public class ReportInfoBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * View ids of the views that have no bound expression, in slots 3 to 7. Slots 0 to 2 hold the
     * root and the two bound edit texts, so mapBindings is told to fill 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textView, 3);
        VIEW_IDS.put(R.id.tilProject, 4);
        VIEW_IDS.put(R.id.actProject, 5);
        VIEW_IDS.put(R.id.tilName, 6);
        VIEW_IDS.put(R.id.tilDate, 7);
    }

    public final TextInputEditText nameEdit;
    public final TextInputEditText dateEdit;
    public final AutoCompleteTextView projectDropdown;
    public final TextInputLayout tilName;
    public CreateReportViewModel viewModel;
    public final View.OnClickListener dateClickListener;
    public long dirtyFlags = -1L;

    /**
     * Copies the edited name into the view model; with no view model the typed text stays only in
     * the view.
     */
    public InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.name.set(TextViewBindingAdapter.getTextString(nameEdit));
            }
        }
    };

    public InverseBindingListener dateChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.date.set(TextViewBindingAdapter.getTextString(dateEdit));
            }
        }
    };

    public ReportInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ReportInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the name field and 1 for the date field, matching the
        // updateRegistration calls below.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        nameEdit = (TextInputEditText) bindings[1];
        nameEdit.setTag(null);
        dateEdit = (TextInputEditText) bindings[2];
        dateEdit.setTag(null);
        // The drop-down and the name layout are kept as fields but never bound here.
        projectDropdown = (AutoCompleteTextView) bindings[5];
        tilName = (TextInputLayout) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // The only click source, id 1; onClick ignores both the id and the view.
        dateClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            viewModel = (CreateReportViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 are taken; any other reports no change and triggers
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to the name bit 0x1, and any other slot (here only slot 1) to the date
            // bit 0x2.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (viewModel != null) {
            // Asks the view model for date picker 1; with no view model set the tap does nothing.
            viewModel.openDatePicker(1);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both fields are read from the current view model on every pass, so after a new view
        // model is set the registrations move to its fields.
        ObservableField<String> name = viewModel != null ? viewModel.name : null;
        ObservableField<String> date = viewModel != null ? viewModel.date : null;
        String nameValue = null;
        String dateValue = null;
        // 0xd is name, view model and full rebind. A date change, bit 0x2 alone, leaves the name
        // untouched, while a new view model, bit 0x4, refreshes both texts.
        if ((flags & 0xdL) != 0) {
            // Registering slot 0 on the current field replaces any earlier registration, so a
            // replaced view model's name no longer triggers rebinds here.
            updateRegistration(0, name);
            nameValue = name != null ? name.get() : null;
        }
        if ((flags & 0xeL) != 0) {
            updateRegistration(1, date);
            dateValue = date != null ? date.get() : null;
        }
        // Listeners and watchers are attached only on a full rebind, which the constructor's
        // invalidateAll makes happen once.
        if ((flags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameChanged);
            dateEdit.setOnClickListener(dateClickListener);
            TextViewBindingAdapter.setTextWatcher(dateEdit, null, null, null, dateChanged);
        }
        if ((flags & 0xdL) != 0) {
            // setText skips the write when the text already matches, so echoing back a value the
            // user just typed does not move the cursor or loop through the watcher.
            TextViewBindingAdapter.setText(nameEdit, nameValue);
        }
        if ((flags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(dateEdit, dateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit alone; both refresh masks include it, so
            // every text, listener and watcher is redone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
