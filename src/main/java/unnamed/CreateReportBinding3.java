/*
 * Binds a report-creation screen's two date inputs to a view model in both directions.
 * executeBindings reads the view model's ObservableFields into the inputs, and text watchers write
 * user edits back. Changes are tracked as bits in dirtyFlags, which field callbacks, setVariable
 * and invalidateAll set under a lock. One executeBindings pass then consumes those bits. Clicks on
 * either input go through ClickHandler to onClick, which asks the view model to open a date
 * picker.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

public class CreateReportBinding3 extends FragmentBindingBase implements ClickHandler.ClickCallback {
    public final android.view.View.OnClickListener dateFromClickListener;
    public final android.view.View.OnClickListener dateToClickListener;
    /**
     * Writes the date-from input's current text into viewModel.endDate, and does nothing when the
     * view model or that field is null. Once the field is registered, this set comes back through
     * onFieldChange for id 1 and marks bit 0x2.
     */
    public InverseBindingListener dateFromChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dateFromEdit);
            CreateReportViewModel viewModel = CreateReportBinding3.this.viewModel;
            int viewModelFlag = (viewModel != null) ? 1 : 0;
            if (viewModelFlag != 0) {
                ObservableField<String> endDate = viewModel.endDate;
                int endDateFlag = (endDate == null) ? 0 : 1;
                if (endDateFlag != 0) {
                    endDate.set(text);
                }
            }
        }
    };
    /**
     * Does the same for the date-to input, writing into viewModel.clientName.
     */
    public InverseBindingListener dateToChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dateToEdit);
            CreateReportViewModel viewModel = CreateReportBinding3.this.viewModel;
            int viewModelFlag = (viewModel != null) ? 1 : 0;
            if (viewModelFlag != 0) {
                ObservableField<String> clientName = viewModel.clientName;
                int clientNameFlag = (clientName == null) ? 0 : 1;
                if (clientNameFlag != 0) {
                    clientName.set(text);
                }
            }
        }
    };
    // 0x1: clientName changed, 0x2: endDate changed, 0x4: view model set, 0x8: full rebind
    public long dirtyFlags = -1;
    /**
     * Holds the last text bound into each input, which is handed to setTextKeepSelection as the
     * previous value on the next pass.
     */
    public String oldDateFrom;
    public String oldDateTo;
    /**
     * Maps static layout view ids to slots in the array from mapBindings, while slots 0 to 2 hold
     * the root and the two inputs.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.textView, 3);
        viewIdIndex.put(R.id.tilDateFrom, 4);
        viewIdIndex.put(R.id.tilDateTo, 5);
    }

    public final LinearLayout rootLayout;
    public CreateReportBinding3(DataBindingComponent bindingComponent, View root) {
        // maps the views once and hands them to the superclass
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private CreateReportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of observable local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[3], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[5]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.dateFromEdit.setTag(null);
        this.dateToEdit.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 select the case taken in onClick.
        this.dateFromClickListener = new ClickHandler(this, 1);
        this.dateToClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with 0x8, so the first pass binds everything and installs
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientName(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelEndDate(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClientName(ObservableField<String> viewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(ObservableField<String> viewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = ((CreateReportViewModel) variable);
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // A click with no view model set is ignored.
                CreateReportViewModel viewModel = this.viewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openDatePicker(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                CreateReportViewModel viewModel = this.viewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openDatePicker(3);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelClientName = null;
        java.lang.String viewModelEndDate = null;
        ObservableField<String> viewModelEndDateGetValue = null;
        ObservableField<String> viewModelClientNameGetValue = null;
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        CreateReportViewModel viewModel = this.viewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
                    viewModelEndDateGetValue = viewModel.endDate;
                    viewModelClientNameGetValue = viewModel.clientName;
        }

        // 0xd is 0x1|0x4|0x8, so clientName is rebound when it changed, when the view model
        // changed, or on a full rebind. After invalidateAll dirtyFlags is 0x8, and 0x8 & 0xd =
        // 0x8, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                    // Registering under id 0 routes later changes of this field to onFieldChange,
                    // and passing null when there is no view model clears that registration.
                    updateRegistration(0, viewModelClientNameGetValue);

                    if (viewModelClientNameGetValue != null) {
                        // read viewModel.clientName value
                        viewModelClientName = viewModelClientNameGetValue.get();
                    }
        }
        // 0xe is 0x2|0x4|0x8, which applies the same rule to endDate.
        if ((dirtyFlags & 0xeL) != 0) {

                    updateRegistration(1, viewModelEndDateGetValue);

                    if (viewModelEndDateGetValue != null) {
                        // read viewModel.endDate value
                        viewModelEndDate = viewModelEndDateGetValue.get();
                    }
        }
        // Click listeners and text watchers are attached only on a full rebind, not on every field
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dateFromEdit.setOnClickListener(dateFromClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dateFromEdit, null, null, null, dateFromChanged);
            this.dateToEdit.setOnClickListener(dateToClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dateToEdit, null, null, null, dateToChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The date-from input shows endDate, the same field its watcher writes back to, and
            // the date-to input likewise pairs with clientName.
            ImageUtils.setTextKeepSelection(this.dateFromEdit, oldDateFrom, viewModelEndDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageUtils.setTextKeepSelection(this.dateToEdit, oldDateTo, viewModelClientName);
        }
        // Recorded after the text is set, so the next pass supplies these as the previous values.
        if ((dirtyFlags & 0xeL) != 0) {
        oldDateFrom = viewModelEndDate;
        }
        if ((dirtyFlags & 0xdL) != 0) {
        oldDateTo = viewModelClientName;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means work is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every block in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
