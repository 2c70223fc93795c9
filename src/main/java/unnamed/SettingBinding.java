/*
 * Binds one settings row to a SettingViewModel; its only bound behaviour is a click listener on
 * the row that asks the viewModel's view to open a setup page. There are no observable fields, so
 * onFieldChange has nothing to track. setViewModel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings attaches the listener when the full-rebind bit is set.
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

public class SettingBinding extends SettingRowBinding<SettingViewModel> implements ClickHandler.ClickCallback {
    /**
     * Fills slots 1–3 of the four-slot array from mapBindings; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();

    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value with 0x2.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener onClickListener;

    static {
        VIEW_INDEX_BY_ID.put(R.id.ivGeneral, 1);
        VIEW_INDEX_BY_ID.put(R.id.general, 2);
        VIEW_INDEX_BY_ID.put(R.id.ivArrow, 3);
    }

    public SettingBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 local fields, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rowLayout.setTag(null);
        setRootTag(root);
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null,
                VIEW_INDEX_BY_ID);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * The click number is not checked because this binding creates only ClickHandler id 1. Nothing
     * happens when the viewModel or its view is null.
     */
    @Override
    public final void onClick(int number, View callbackArg) {
        SettingViewModel viewModelLocal = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {
            if (viewModelLocal.getView() != null) {
                viewModelLocal.getView().openSetupPage5();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.rowLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
