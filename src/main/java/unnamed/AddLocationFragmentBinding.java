/*
 * Keeps the views of fragment_add_location in step with AddLocationViewModel. Changes arrive as
 * dirty bits from setVariable, onFieldChange and invalidateAll, and the bits are followed by a
 * rebind request. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose bits are set. Typing in the name field flows back through nameChangedListener,
 * and a tap on save reaches saveLocation through ClickHandler and onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.add_location.AddLocationViewModel;
import com.valrivex.R;

/**
 * Binding of fragment_add_location: title and button label from the view model, the name typed
 * both ways, and the save button calling saveLocation. Dirty bits: 0x1 title, 0x2 name, 0x4
 * button label, 0x8 view model, 0x10 full rebind.
 */
public class AddLocationFragmentBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Views that have ids but no binding expressions, each with its slot in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tilName, 4);
        VIEW_IDS.put(R.id.btnCancel, 5);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextInputEditText nameInput;
    public final Button btnSave;
    public final TextInputLayout tilName;
    public final Button btnCancel;
    public final View.OnClickListener saveClickListener;
    public AddLocationViewModel viewModel;
    public long dirtyFlags = -1;

    /**
     * Copies the field's text into viewModel.name on every edit; with no view model or no name
     * field, the text is dropped.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            AddLocationViewModel viewModel = AddLocationFragmentBinding.this.viewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(value);
            }
        }
    };

    public AddLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 to 3 with the bound views found by their binding tags,
        // and 4 and 5 with the VIEW_IDS entries found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AddLocationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are watched, with local ids 0, 1 and 2 for title, name and
        // button label.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once each bound view is mapped.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.nameInput = (TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.btnSave = (Button) bindings[3];
        this.btnSave.setTag(null);
        this.tilName = (TextInputLayout) bindings[4];
        this.btnCancel = (Button) bindings[5];
        // Storing this binding on the root lets a later lookup on the same view return it instead
        // of binding again.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because save is the only click
        // handled.
        saveClickListener = new ClickHandler(this, 1);
        // The first full bind is requested before any view model is set, so it binds null values
        // until setVariable runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, because 0x10 appears in every mask, so all
            // views are set.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 is BR.viewModel; any other id is rejected with false.
        if (1 == variableId) {
            this.viewModel = (AddLocationViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole field changed. Local ids 0 to 2 map to bits 0x1, 0x2 and 0x4,
        // so a name change sets 0x2; anything else returns false and marks nothing.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // new bits for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddLocationViewModel viewModel = this.viewModel;
        String title = null;
        String name = null;
        String label = null;
        // 0x19 is title, view model and full rebind. updateRegistration moves the listener to the
        // current field, or drops it when the field is null.
        if ((flags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.title : null;
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((flags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.name : null;
            updateRegistration(1, field);
            name = field != null ? field.get() : null;
        }
        if ((flags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.buttonLabel : null;
            updateRegistration(2, field);
            label = field != null ? field.get() : null;
        }
        // Views are written only after every field was read and registered, each under the same
        // mask as its read.
        if ((flags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((flags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, label);
        }
        // The watcher and click listener are attached only on a full rebind, so setting a new view
        // model does not add them again.
        if ((flags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChangedListener);
            this.btnSave.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A tap before a view model is set does nothing.
        AddLocationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.saveLocation();
        }
    }
}
