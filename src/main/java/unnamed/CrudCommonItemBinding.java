/*
 * Data binding for one row of the setup list, mapping the row layout, the name field and the
 * action icon by id. With no variables and no observed fields, it never has pending work and its
 * binding pass does nothing. CrudCommonSetupAdapter sets the text, icon and listeners on these
 * views directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding for adapter_crud_common, one entry being written: index 0 the root, 1 the name, 2 the
 * add or remove button. The adapter fills it; the layout has no variable.
 */
public class CrudCommonItemBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.etName, 1);
        VIEW_IDS.put(R.id.ivAction, 2);
    }

    public final LinearLayout rootLayout;
    public final EditText etName;
    public final ImageView ivAction;

    public CrudCommonItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private CrudCommonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.etName = (EditText) bindings[1];
        this.ivAction = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and the binding is stored under R.id.dataBinding, which lets
        // DataBindingUtil.inflate return this binding for the row view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout declares no variable.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
