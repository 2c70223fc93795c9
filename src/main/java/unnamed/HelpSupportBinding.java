/*
 * Data binding for a help section layout that owns two included row bindings and passes one
 * MoreViewModel down to both. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads and clears the bits under the lock, pushes the model into both
 * children when either bit is set, and always flushes the children's own bindings. Lifecycle
 * owner, invalidation and pending state are all passed on to the two children, so the parent
 * counts as pending while either child is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for inc_help_support: the help section: FAQ and tutorial. The view model is passed on to every included row.
 */
public class HelpSupportBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root LinearLayout, 1 and 2 are the two includes, and 3 is
        // the section title. setIncludes on slot 0 tells mapBindings which included layouts sit
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"inc_setting_help", "inc_setting_htu"}, new int[]{1, 2}, new int[]{R.layout.inc_setting_help, R.layout.inc_setting_htu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 3);
    }

    public final SettingHelpBinding incHelp;
    public final MoreBinding4 incHtu;
    public final LinearLayout mboundView0;
    public final TextView sectionTitle;
    public MoreViewModel mViewModel;
    /** 0x1: view model changed, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    public HelpSupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindings is filled by mapBindings in slot order. Each included binding is registered with
     * setContainedBinding so that it is treated as a child of this binding.
     */
    private HelpSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.incHelp = (SettingHelpBinding) bindings[1];
        setContainedBinding(this.incHelp);
        this.incHtu = (MoreBinding4) bindings[2];
        setContainedBinding(this.incHtu);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incHelp.setLifecycleOwner(lifecycleOwner);
        this.incHtu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreViewModel viewModel = mViewModel;
        // The 0x3 mask covers both a new view model and a full rebind, and with neither bit set
        // the children keep their current model. For example, right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the model is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incHelp.setViewModel(viewModel);
            this.incHtu.setViewModel(viewModel);
        }
        // The children are flushed even when this binding had no dirty bits, so their own pending
        // changes are applied in the same pass.
        executeBindingsOn(this.incHelp);
        executeBindingsOn(this.incHtu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incHelp.hasPendingBindings()) {
            return true;
        }
        if (this.incHtu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
            // 0x2 alone also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        this.incHelp.invalidateAll();
        this.incHtu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
