/*
 * Wires content_signature: a root layout holding the signature pad. The pad is found through
 * mapBindings and exposed as a field. The flags only show whether a rebind pass is still due, and
 * the pass itself changes no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valrivex.R;

/**
 * Binding of content_signature: the pad only; nothing is bound.
 */
public class SignatureContentBinding extends ViewDataBinding {
    /**
     * Only the pad has an id; the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.signaturePad, 1);
    }

    public final RelativeLayout rootLayout;
    public final SignaturePad signaturePad;
    public long dirtyFlags = -1;

    public SignatureContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the pad.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SignatureContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has found it.
        this.rootLayout.setTag(null);
        this.signaturePad = (SignaturePad) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; executeBindings is the only place that clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout takes no variables, so every id is refused.
        return false;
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
    }
}
