/*
 * Binds the main screen layout: app bar, toolbar, container, frame container and bottom navigation
 * under a coordinator root. It carries no observable data, so its binding pass only clears the
 * dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrivex.R;

public class MainActivityBinding extends MainLayoutBinding {
    /**
     * Fills slots 1 to 5 of the bindings array. Slot 0 is the root coordinator, which mapBindings
     * takes from the root view itself.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        MainActivityBinding.sViewsWithIds.put(R.id.appbar, 1);
        MainActivityBinding.sViewsWithIds.put(R.id.toolbar, 2);
        MainActivityBinding.sViewsWithIds.put(R.id.container, 3);
        MainActivityBinding.sViewsWithIds.put(R.id.frame_container, 4);
        MainActivityBinding.sViewsWithIds.put(R.id.nav_view, 5);
    }
    
    public MainActivityBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, MainActivityBinding.sViewsWithIds));
    }
    
    private MainActivityBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Zero observable fields are declared, so nothing is ever registered and onFieldChange
        // always returns false.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[3], (FrameLayout) bindings[4], (CoordinatorLayout) bindings[0], (BottomNavigationView) bindings[5], (MaterialToolbar) bindings[2]);
        // All bits stay set until invalidateAll below narrows them to 0x2.
        this.mDirtyFlags = -1L;
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // No view is bound here. Clearing the flags is what makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b2 = false;
        // Variable id 1 is reported as handled after a cast to MainViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (1 == n) {
            final MainViewModel viewModel = (MainViewModel) o;
            b2 = true;
        }
        return b2;
    }
}
