/*
 * Binding for one settings row. It maps the row's root layout and three children into
 * SettingRowBinding fields and attaches a single ClickHandler to the row on the first binding
 * pass. onClick forwards the click to the current view model's view. The view model is read at
 * click time, so replacing it needs no re-binding of views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.R;

/**
 * Binding for one settings row. A click anywhere on the root RelativeLayout calls
 * SettingActions.openSetupPage6 (the descriptions pick-list).
 */
public class SettingItemBinding extends SettingRowBinding<SettingViewModel> implements ClickHandler.ClickCallback {

    /**
     * Three child ids map to slots 1 to 3. Slot 0 is the root RelativeLayout, found by its binding
     * tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivGeneral, 1);
        VIEW_IDS.put(R.id.general, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
    }

    public final View.OnClickListener clickListener;
    // 0x1: view model changed, 0x2: click listener still to be bound
    public long mDirtyFlags = -1L;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rowLayout.setTag(null);
        setRootTag(root);
        // The listener exists before invalidateAll, so the first executeBindings pass has a
        // listener to attach.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 requests a rebind, but executeBindings only acts on 0x2, so a new view model
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rowLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, discarding any pending 0x1, which has no effect on
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final SettingViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The view must implement SettingActions, or the cast throws ClassCastException. A
            // null view model or view ignores the click.
            if ((viewModel.getView()) != null) {
                ((SettingActions) viewModel.getView()).openSetupPage6();
            }
        }
    }
}
