/*
 * Binds the web-view activity layout: a root coordinator, an included content_web_view layout and
 * a toolbar. Dirty bits in mDirtyFlags are set by invalidateAll and onFieldChange under the
 * object's own lock. executeBindings clears them and runs the included content's bindings, with no
 * value passed into the content.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.webview.WebViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

public class WebViewActivityBinding extends ActivityWebViewBinding {
    /**
     * Root index 0 includes content_web_view, and its binding lands at index 1 of the 3-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public final CoordinatorLayout coordinator;
    /**
     * Bit 1 marks a content change and bit 4 a full invalidation. The field starts with all bits
     * set until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_web_view"}, new int[]{1}, new int[]{R.layout.content_web_view});
        VIEW_IDS = new SparseIntArray();
        // The toolbar has no binding expression, so it is mapped by view id to slot 2.
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private WebViewActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the content binding and slot 2 the toolbar. The 1 is the count of observed
        // fields, matching field id 0 in onFieldChange.
        super(bindingComponent, view, 1, (ContentWebViewBinding) bindings[1], (MaterialToolbar) bindings[2]);
        ViewDataBinding viewDataBinding = this.content;
        if (viewDataBinding != null) {
            // Marks the content binding as contained, so its rebinds are driven through this
            // parent.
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
            // bits.
            this.mDirtyFlags = 4;
        }
        // The content keeps its own flags, so it is invalidated separately before the rebind
        // request.
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the content both count, and the content is checked outside
            // this lock.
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
        // Only field id 0, the content binding, is observed, and other ids return false.
        if (i != 0) {
            return false;
        }
        ContentWebViewBinding contentBinding = (ContentWebViewBinding) obj;
        // Only change id 0 sets bit 1. Other change ids report no change.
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
        synchronized (this) {
            // Clearing under the lock means changes made after this point set fresh bits for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        // The content runs its own pending bindings on every pass.
        executeBindingsOn(this.content);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (1 == i) {
            WebViewModel webViewModel = (WebViewModel) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
