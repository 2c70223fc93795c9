/*
 * Wires the signature screen: a toolbar plus the content_signature layout included as a child
 * binding. The parent forwards each step to the child. Invalidation and lifecycle owner go down to
 * it, its pending state counts as the parent's, and executeBindings runs the child's bindings. The
 * view model set on the parent is stored here but not passed to the child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.midelia.auditing.ui.signature.SignatureViewModel;
import com.valrivex.R;

/**
 * Binding of activity_signature: the toolbar and the included content_signature at slot 1.
 */
public class SignatureActivityBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the include at 1 and the toolbar at 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        // The include sits inside view 0 (the root) and fills slot 1 with content_signature.
        INCLUDES.setIncludes(0, new String[]{"content_signature"}, new int[]{1}, new int[]{R.layout.content_signature});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout rootView;
    public final SignatureContentBinding layoutSignature;
    public final MaterialToolbar toolbar;
    public SignatureViewModel viewModel;
    public long dirtyFlags = -1;

    public SignatureActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private SignatureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.layoutSignature = (SignatureContentBinding) bindings[1];
        // Registers the child as contained, so the parent can drive its rebinds.
        setContainedBinding(this.layoutSignature);
        this.toolbar = (MaterialToolbar) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind of the screen also redoes the pad's
        // content.
        layoutSignature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included content still has work.
        return layoutSignature.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted. Storing it does not request a rebind.
        if (1 == variableId) {
            this.viewModel = (SignatureViewModel) value;
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both layouts follow one lifecycle.
        layoutSignature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Executes the child's pending bindings as part of the parent's pass.
        executeBindingsOn(layoutSignature);
    }
}
