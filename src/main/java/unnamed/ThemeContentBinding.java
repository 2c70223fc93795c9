/*
 * Holds the views of the theme list's content layout. It has no variables and no bound
 * expressions, so every binding hook is a no-op. A parent binding reaches the RecyclerView through
 * this object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivex.R;

/**
 * Binding of content_theme: the theme list.
 */
public class ThemeContentBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public ThemeContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the RecyclerView, the only id listed in
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ThemeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // this object.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable is declared, so every variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so a parent's rebind never has work pending here.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
