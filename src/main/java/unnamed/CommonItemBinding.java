/*
 * Holds direct references to the views of one pick-list row, found once when the binding is
 * created. The constructor finds the views through ViewDataBinding.mapBindings using VIEW_IDS,
 * then registers itself as the root view's dataBinding tag. Because the layout declares no
 * variables, executeBindings does nothing and setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding for adapter_common_item, one pick-list row: index 0 the root, 1 the title, 2 the options
 * button. The adapter fills it; the layout has no variable.
 */
public class CommonItemBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array; the root needs no entry because
     * it takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.ivMore, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final ImageView ivMore;

    public CommonItemBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: the root plus the two child views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private CommonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivMore = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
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
        // Returning false tells the caller that no variable id is supported.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
