/*
 * Data binding for a layout of two TextViews inside a ConstraintLayout. The views are found by id
 * when the binding is constructed. The layout has no variables or expressions, so a rebind only
 * clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

public class TextPairBinding extends ViewDataBinding {

    public final TextView bottomText;
    public final TextView topText;

    /**
     * bottomText goes to slot 1 and topText to slot 2; slot 0 is the root, so mapBindings is asked
     * for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.bottomText, 1);
        sViewsWithIds.put(R.id.topText, 2);
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.bottomText = (TextView) objArr[1];
        this.topText = (TextView) objArr[2];
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can become dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled but stores none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole rebind, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags =  0;
        }
    }
}
