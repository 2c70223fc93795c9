/*
 * Maps a row's root layout and name text view from a two-slot array and does nothing at bind time.
 * No dirty state is kept, so a rebind request finds no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding for adapter_other_apps, one app: index 0 the root, 1 the name. The adapter fills it; the
 * layout has no variable.
 */
public class OtherAppsItemBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvName, 1);
    }

    public final LinearLayout rootLayout;
    public final TextView tvName;

    public OtherAppsItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private OtherAppsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvName = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag lets DataBindingUtil return this binding from the row's root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. With no flags and an empty executeBindings, this never changes
        // the views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers are told the variable is unknown.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
