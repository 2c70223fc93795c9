/*
 * Binds the image screen's layout: it maps the root view and two id-tagged children into an array
 * of three and passes the pager and toolbar to the PagerToolbarBinding base. dirtyFlags records
 * pending work under the object lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and setVariable accepts only variable id 1 as an ImageViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.custom.ImageViewPager;
import com.midelia.auditing.ui.image_view.ImageViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

public class ImageViewBinding extends PagerToolbarBinding {
    
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The numbers are indexes into the mapped bindings array: index 1 holds the toolbar and
        // index 2 holds the pager.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.imgViewPager, 2);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the root, plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageViewPager) bindings[2],
            (MaterialToolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with the binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this write consistent with readers in hasPendingBindings and
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewModelId, Object viewModel, int viewId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 1 holds the ImageViewModel
        if (1 == variableId) {
            ImageViewModel viewModel = (ImageViewModel) value;
        } else {
            handled = false;
        }
        return handled;
    }
}
