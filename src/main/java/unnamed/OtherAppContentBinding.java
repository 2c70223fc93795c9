/*
 * Data binding for a layout holding only a RecyclerView inside a frame. The list goes to the
 * ContentOtherAppBinding superclass, while the root frame is kept here. One dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds nothing, so the view model is only
 * stored in the inherited viewModel field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for content_other_app: index 0 the root, 1 the list.
 */
public class OtherAppContentBinding extends ContentOtherAppBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public OtherAppContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private OtherAppContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView from slot 1 goes to the superclass constructor before the root is taken
        // from slot 0.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with dataBinding lets DataBindingUtil return this binding from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(OtherAppsViewModel viewModel) {
        // The model is only stored: no flag is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OtherAppsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
