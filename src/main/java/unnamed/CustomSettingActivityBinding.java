/*
 * Binds the custom-setting activity layout: a root coordinator, an included content layout and a
 * toolbar, and forwards the activity's view model into the included content binding. Changes are
 * kept as bits in mDirtyFlags under the object's own lock. setVariable and invalidateAll set bits
 * and request a rebind. executeBindings reads and clears the bits, pushes the model into the
 * content when needed, then runs the content's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

public class CustomSettingActivityBinding extends ActivityCustomSettingBinding {
    /**
     * Root index 0 includes one layout, content_custom_setting, and its binding lands at index 1
     * of the 3-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public final CoordinatorLayout coordinator;
    /**
     * Bit 1 means the content binding changed, bit 2 means the view model was set, and bit 4 means
     * full invalidation. The field starts with all bits set, and the constructor's invalidateAll
     * replaces that with 4.
     */
    public long mDirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_custom_setting"}, new int[]{1}, new int[]{R.layout.content_custom_setting});
        VIEW_IDS = new SparseIntArray();
        // The toolbar has no binding expression, so it is mapped by view id to slot 2.
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public CustomSettingActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private CustomSettingActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the included content binding and slot 2 is the toolbar. The 1 passed here is
        // the count of observed fields, which matches the single field id 0 handled in
        // onFieldChange.
        super(bindingComponent, view, 1, (ContentCustomSettingBinding) bindings[1], (MaterialToolbar) bindings[2]);
        ViewDataBinding viewDataBinding = this.content;
        if (viewDataBinding != null) {
            // Marks the content binding as contained, so its rebinds are driven through this
            // parent binding.
            setContainedBinding(viewDataBinding);
        }
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Tagging the root view lets DataBindingUtil.getBinding find this instance from the view
        // again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit is assigned, not ORed, so it replaces any earlier partial
            // bits. Because 4 & 6 is non-zero, the next executeBindings re-sends the view model.
            this.mDirtyFlags = 4;
        }
        // The included content keeps its own flags, so it must be invalidated separately.
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work either here or in the content counts. The content is checked outside
            // this lock because its flags are its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observable data in the content layout follows the same
        // lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Field id 0 is the content binding, and any other id is ignored.
        if (i != 0) {
            return false;
        }
        ContentCustomSettingBinding contentBinding = (ContentCustomSettingBinding) obj;
        // Only change id 0 sets bit 1. For any other id the method returns false and no rebind
        // follows.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomSettingViewModel customSettingViewModel = this.viewModel;
        // Bit 2 (model set) or bit 4 (invalidate) re-sends the model. Bit 1 alone, from a content
        // change, skips this because 1 & 6 is 0.
        if ((j & 6) != 0) {
            this.content.setModel(customSettingViewModel);
        }
        // The content's bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.content);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 1 is the view model. Setting it sets bit 2, notifies property 1 and requests
        // a rebind. Other ids return false.
        if (1 == i) {
            this.viewModel = (CustomSettingViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
