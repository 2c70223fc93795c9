/*
 * Binds the pick-list screen's activity layout and drives the included content layout as a child
 * binding. A view model given through setVariable is stored and marked dirty. On the next
 * executeBindings it is handed down to the content binding, and the child's own pending bindings
 * then run. mDirtyFlags is read and changed only under the instance lock. Pending-work checks,
 * invalidation and the lifecycle owner are all passed on to the child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midelia.auditing.ui.common_setup.CommonSetupViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for activity_common_setup: index 0 the coordinator, 1 the included content_common_setup,
 * 2 the toolbar, 3 the add button.
 */
public class CommonSetupActivityBinding extends ViewDataBinding {
    /**
     * Four slots. Slot 0, the root, holds the single include, content_common_setup, whose binding
     * lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_common_setup"}, new int[]{1}, new int[]{R.layout.content_common_setup});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.fab, 3);
    }

    public final CoordinatorLayout coordinator;
    public final CommonSetupContentBinding contentLayout;
    public final MaterialToolbar toolbar;
    public final FloatingActionButton fab;
    public CommonSetupViewModel viewModel;
    /**
     * Dirty bits: 1 viewModel set, 2 invalidate all.
     */
    public long mDirtyFlags = -1;

    public CommonSetupActivityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // from INCLUDES and VIEW_IDS; the private constructor unpacks it by those same indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private CommonSetupActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.contentLayout = (CommonSetupContentBinding) bindings[1];
        // Registering the include as contained lets this binding run its bindings through
        // executeBindingsOn.
        setContainedBinding(this.contentLayout);
        this.toolbar = (MaterialToolbar) bindings[2];
        this.fab = (FloatingActionButton) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Value 2 still passes the mask 3 in executeBindings, so the
            // next pass re-sends the view model even if setVariable was never called.
            this.mDirtyFlags = 2;
        }
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only when they are clear does the answer come from the
        // content binding.
        return this.contentLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (CommonSetupViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock. A setVariable that lands while bindings run sets
            // a fresh bit and requests another pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        CommonSetupViewModel model = this.viewModel;
        // Mask 3 covers both bits. After setVariable the flags hold 1 (1 & 3 = 1); after
        // invalidateAll they hold 2 (2 & 3 = 2). Either way the current model, possibly null,
        // reaches the child.
        if ((dirtyFlags & 3) != 0) {
            this.contentLayout.setViewModel(model);
        }
        executeBindingsOn(this.contentLayout);
    }
}
