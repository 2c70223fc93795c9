/*
 * Wires one snag comment row, made of a text, a date and a remove button. The binding only locates
 * the views and stores the row's IssueComment. Its rebind pass changes no views, so filling the
 * text and date and wiring the remove button must happen outside this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrivex.R;

/**
 * Binding of adapter_snag_comment_item: the row's views, which its adapter fills; variable 1 is the row's IssueComment.
 */
public class SnagCommentItemBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 come from these ids; the LinearLayout root is slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.commentText, 1);
        VIEW_IDS.put(R.id.commentDate, 2);
        VIEW_IDS.put(R.id.btnRemove, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView commentText;
    public final TextView commentDate;
    public final ImageView btnRemove;
    public IssueComment model;
    public long dirtyFlags = -1;

    public SnagCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SnagCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapping has located the root.
        this.rootLayout.setTag(null);
        this.commentText = (TextView) bindings[1];
        this.commentDate = (TextView) bindings[2];
        this.btnRemove = (ImageView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the pending pass that invalidateAll requests.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 1 is accepted. The model is stored without requesting a rebind, and no view
        // reads it here.
        if (1 == variableId) {
            this.model = (IssueComment) value;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags; no view is touched.
            dirtyFlags = 0L;
        }
    }
}
