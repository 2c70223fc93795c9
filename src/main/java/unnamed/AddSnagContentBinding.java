/*
 * Binds the add-snag content layout and passes one AddSnagViewModel to two included bindings, the
 * photo section and the form. Setters and invalidation record bits in dirtyFlags and request a
 * rebind. executeBindings swaps the flags to zero under the lock, forwards the view model when
 * either bit is set, then runs both children. Pending checks and lifecycle owners are forwarded to
 * both children.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import com.valrivex.R;

/**
 * Binding of content_add_snag: the photo strip and the snag form, included layouts that get the
 * same view model.
 */
public class AddSnagContentBinding extends ViewDataBinding {
    /**
     * Four slots: the scroll root, the form layout, then the photo binding and the form binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Both includes sit inside slot 1 and fill slots 2 and 3 in that order, matching the
        // constructor's casts.
        INCLUDES.setIncludes(1, new String[]{"inc_snag_photo", "inc_snag_details"}, new int[]{2, 3},
                new int[]{R.layout.inc_snag_photo, R.layout.inc_snag_details});
    }

    public final NestedScrollView rootView;
    public final LinearLayout formLayout;
    public final SnagPhotoBinding imageSection;
    public final AddSnagBinding form;
    public AddSnagViewModel viewModel;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public AddSnagContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private AddSnagContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.imageSection = (SnagPhotoBinding) bindings[2];
        setContainedBinding(this.imageSection);
        this.form = (AddSnagBinding) bindings[3];
        setContainedBinding(this.form);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        imageSection.invalidateAll();
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts.
        return imageSection.hasPendingBindings() || form.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 under the lock before requesting a rebind, so the next pass forwards the
            // model.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSection.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers both bits. For example, after setViewModel alone flags is 1, and 1 & 3 is
        // nonzero, so both children get the model.
        if ((flags & 3L) != 0) {
            imageSection.setViewModel(viewModel);
            form.setViewModel(viewModel);
        }
        // The children run on every pass, so their own changes bind even when the flags here are
        // zero.
        executeBindingsOn(imageSection);
        executeBindingsOn(form);
    }
}
