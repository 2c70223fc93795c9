/*
 * View binding for the empty-list row. The constructor maps the layout's two views, clears the
 * root's binding tag and marks itself dirty. Because no variable or observable is bound, the
 * binding methods only reset that dirty flag, and inflation goes through DataBindingUtil with the
 * row's layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding for item_record_not_found, the row a list shows when it is empty. It binds no
 * expressions, so it only maps views and tracks dirty state.
 */
public class ItemRecordNotFoundBinding extends ViewDataBinding {
    /**
     * Maps the title's view id to slot 1 so mapBindings finds it by id; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView emptyListTitle;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_list_title, 1);
    }

    public static ItemRecordNotFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_record_not_found, root, attachToRoot);
    }

    public ItemRecordNotFoundBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root layout and index 1 is the empty-list title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ItemRecordNotFoundBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local observables are registered, so onFieldChange is never fed a field.
        super(bindingComponent, view, 0);
        this.emptyListTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write, running the bindings only clears the dirty mark.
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
            // Sets the single dirty bit, so hasPendingBindings reports true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setVariable on this binding always returns false.
        return false;
    }
}
