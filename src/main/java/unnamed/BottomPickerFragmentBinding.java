/*
 * Data binding for the bottom picker sheet that only locates its views. The root and three
 * children are looked up once, and no expression ever writes to them, so executeBindings just
 * clears the pending state. The view model can be stored through setVariable but is never read
 * here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.picker.PickerViewModel;
import com.valrivex.R;

/**
 * Binding of fragment_bottom_picker: its option rows, which the fragment wires; nothing is bound.
 */
public class BottomPickerFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pickerTitle, 1);
        VIEW_IDS.put(R.id.optionCamera, 2);
        VIEW_IDS.put(R.id.optionGallery, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView pickerTitle;
    public final TextView optionCamera;
    public final TextView optionGallery;
    public PickerViewModel viewModel;
    public long dirtyFlags = -1;

    public BottomPickerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above; null is passed because there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private BottomPickerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickerTitle = (TextView) bindings[1];
        this.optionCamera = (TextView) bindings[2];
        this.optionGallery = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; any non-zero value makes hasPendingBindings report true
            // until executeBindings runs.
            dirtyFlags = 2L;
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
        // Variable id 1 is the only one accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setViewModel((PickerViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(PickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
