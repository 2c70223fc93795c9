/*
 * Data binding for the date setting activity layout, holding the toolbar and the included content
 * binding and passing its view model into that include. A setVariable call or invalidateAll marks
 * dirty bits and asks for a rebind. executeBindings takes and clears the bits under the lock,
 * gives the view model to the include and runs the include's pass. Invalidation, pending checks
 * and the lifecycle owner are passed to the include so the two stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.midelia.auditing.ui.date_setting.DateSettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for activity_date_setting: index 0 the coordinator, 1 the included content_date_setting,
 * 2 the toolbar.
 */
public class DateSettingActivityBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_date_setting"}, new int[]{1}, new int[]{R.layout.content_date_setting});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout coordinator;
    public final DateSettingBinding2 content;
    public final MaterialToolbar toolbar;
    public DateSettingViewModel viewModel;
    /**
     * Dirty bits: 1 viewModel set, 2 invalidate all.
     */
    public long mDirtyFlags = -1;

    public DateSettingActivityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills three slots in the order INCLUDES and
        // VIEW_IDS give. The private constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private DateSettingActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.content = (DateSettingBinding2) bindings[1];
        // Registering the include as contained means a rebind the include requests is carried out
        // through this binding's pass.
        setContainedBinding(this.content);
        this.toolbar = (MaterialToolbar) bindings[2];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Invalidating sets bit 2, so the first pass hands the view model to the include even
        // before setVariable runs; the value is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.content.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (DateSettingViewModel) variable;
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
            // The bits are taken and cleared in one locked step. A setVariable that arrives during
            // the pass sets bit 1 again and schedules a new pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.content.setViewModel(this.viewModel);
        }
        executeBindingsOn(this.content);
    }
}
