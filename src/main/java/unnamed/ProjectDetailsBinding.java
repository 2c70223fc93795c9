/*
 * Binds the project details screen layout: an app bar with a toolbar, a tab layout with two tab
 * items, and a frame container inside a root CoordinatorLayout. No binding expressions are
 * evaluated, so the dirtyFlags mask only records whether a pass is pending. invalidateAll sets the
 * mask and requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.project_details.ProjectDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.valrivex.R;

public class ProjectDetailsBinding extends TabbedScreenBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. The root fills slot 0 and needs no
        // entry here.
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tabs, 3);
        VIEW_IDS.put(R.id.tabLocation, 4);
        VIEW_IDS.put(R.id.tabSnag, 5);
        VIEW_IDS.put(R.id.frame_container, 6);
    }

    public long dirtyFlags;

    public ProjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus the six ids above; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ProjectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (TabItem) bindings[4]
            , (TabItem) bindings[5]
            , (TabLayout) bindings[3]
            , (MaterialToolbar) bindings[2]
        );
        this.dirtyFlags = -1;

        this.coordinator.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets, and any nonzero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the mask.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Id 1 is accepted and the value is cast to ProjectDetailsViewModel, so another type
        // throws ClassCastException. The value is not stored and no rebind is requested.
        if (1 == variableId) {
            ProjectDetailsViewModel viewModel = (ProjectDetailsViewModel) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
