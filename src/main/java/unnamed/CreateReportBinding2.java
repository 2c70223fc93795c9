/*
 * Data binding for a form whose dropdown text is bound both ways to the view model's notes
 * ObservableField. In mDirtyFlags, bit 1 marks a notes change, bit 2 a new view model and bit 4 a
 * full invalidation. executeBindings copies and clears those bits under the lock, pushes the notes
 * text into the dropdown, and when the model changes it installs a watcher that forwards edits to
 * validateTitle. An inverse listener writes the user's text back into notes.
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

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

public class CreateReportBinding2 extends CreateReportBinding {

    /**
     * Maps view ids that carry no expressions to slots 2 and 3 of the bindings array that the
     * private constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.textView, 2);
        VIEW_IDS.put(R.id.tilTag, 3);
    }

    public CreateReportBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CreateReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the notes field, registered
        // as id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (AutoCompleteTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[3]
        );
        dropdown.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotes((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNotes(ObservableField<String> viewModelNotes, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object, which is what a set()
        // on the ObservableField reports.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = true;
        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            viewModel((CreateReportViewModel) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private void viewModel(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNotesGet = null;
        CreateReportViewModel viewModel = this.viewModel;
        ViewModelTextWatcher androidTextAttrViewModelGet = null;
        ObservableField<String> viewModelNotes = null;
        // Mask 7 matches any dirty bit; it re-registers id 0 against the current model's notes, so
        // a replaced model's field is observed in place of the old one.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelNotes = viewModel.notes;
            }
            updateRegistration(0, viewModelNotes);

            if (viewModelNotes != null) {
                viewModelNotesGet = viewModelNotes.get();
            }
            // Mask 6 means a new model or a full invalidation; the single watcher is reused and
            // only its target model is swapped, and a null model leaves the watcher null.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    ViewModelTextWatcher androidTextAttrViewModelGet1 = this.textListener;
                    if (androidTextAttrViewModelGet1 == null) {
                        androidTextAttrViewModelGet1 = new ViewModelTextWatcher();
                        this.textListener = androidTextAttrViewModelGet1;
                    }
                    androidTextAttrViewModelGet1.value = viewModel;
                    androidTextAttrViewModelGet = androidTextAttrViewModelGet1;
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The previously pushed text is passed as well, and it is updated only after the push.
            ImageUtils.setTextKeepSelection(dropdown, this.text, viewModelNotesGet);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setTextWatcher(dropdown, null, androidTextAttrViewModelGet, null, this.inverseBindingListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.text = viewModelNotesGet;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public String text;
    /**
     * Runs on user edits: it reads the dropdown text and stores it in notes when both the model
     * and the field exist, and that set() marks bit 1 again through the id 0 registration.
     */
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String gValue = TextViewBindingAdapter.getTextString(dropdown);
            ObservableField<String> GviewModelNotes = null;
            CreateReportViewModel viewModel = CreateReportBinding2.this.viewModel;
            boolean viewModelNotNull = viewModel != null ? true : false;
            if (viewModelNotNull) {
                GviewModelNotes = viewModel.notes;
            }
            if (GviewModelNotes != null) {
                GviewModelNotes.set(gValue);
            }
        }
    };
    public ViewModelTextWatcher textListener;


    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public CreateReportViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // value is assigned in executeBindings before the watcher is installed, so it refers
            // to the current model.
            value.validateTitle(s);
        }
    }
}
