/*
 * Data binding for the mark-up activity that owns one included content binding and hands it the
 * ImageMarkUpViewModel. The viewModel and includedBinding fields are not declared here, so they
 * come from the ImageMarkUpBinding superclass; this class adds the dirty-flag bookkeeping.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings clears the bits
 * under the lock, forwards the model when either bit is set, and then flushes the included
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpViewModel;
import com.valrivex.R;

/**
 * Binding of activity_image_markup: the toolbar and the included content_image_markup at slot 1,
 * which gets the same view model.
 */
public class ImageMarkupActivityBinding extends ImageMarkUpBinding {
    /**
     * Three slots: 0 is the root LinearLayout, 1 is the included content layout, and 2 is the
     * toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_image_markup"}, new int[]{1}, new int[]{R.layout.content_image_markup});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final LinearLayout rootView;
    public long dirtyFlags = -1;

    public ImageMarkupActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ImageMarkupActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding and the toolbar are handed to the superclass constructor first, so
        // includedBinding is already set when setContainedBinding runs below.
        super(bindingComponent, root, 0, (AppBarBinding) bindings[1], (Toolbar) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.includedBinding);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 1 is accepted, as the view model; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((ImageMarkUpViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ImageMarkUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 3 means either the view model changed or a full rebind is due. For example, after
        // invalidateAll alone the flags are 2, and 2 & 3 != 0, so the model is pushed down again.
        if ((flags & 3L) != 0) {
            includedBinding.setViewModel(viewModel);
        }
        // The included binding is flushed on every pass, whether or not this binding had changes
        // of its own.
        executeBindingsOn(includedBinding);
    }
}
