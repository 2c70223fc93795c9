package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.R;

/**
 * Binding for one settings row. A click anywhere on the root RelativeLayout calls
 * SettingActions.onSettingClick.
 */
public class SettingItemBinding extends SettingRowBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 1 to 3 are listed here and slot 0 is the root, so 4 is passed in the constructor.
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

    public SettingItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SettingItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The only handler; onClick does not check its sourceId, 1.
        clickListener = new ClickHandler(this, 1);
        w();
    }

    /**
     * Only id 1 is accepted; any other id returns false.
     */
    @Override
    public boolean G(int variableId, Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        g(1);
        super.D();
    }

    @Override
    public void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass after w() attaches the listener. A new view model (bit 0x1) changes
        // no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.D();
    }

    /**
     * A null model or view drops the click, and the view must implement SettingActions.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final BaseViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if ((viewModel.getView()) != null) {
                ((SettingActions) viewModel.getView()).onSettingClick();
            }
        }
    }
}
