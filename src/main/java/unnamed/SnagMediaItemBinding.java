/*
 * Wires one snag media row: a rounded image and a more button. The binding finds both views and
 * stores the row's IssueMedia. Its rebind pass sets nothing on the views, so loading the image and
 * handling the button happen wherever the row is filled.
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
 * Binding of adapter_snag_media_item: the row's views, which its adapter fills; variable 1 is the row's IssueMedia.
 */
public class SnagMediaItemBinding extends ViewDataBinding {
    /**
     * The image takes slot 1 and the button slot 2; the root takes slot 0 without an id.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.btnMore, 2);
    }

    public final RelativeLayout rootLayout;
    /**
     * This is the app's own rounded image view, which the layout uses for the thumbnail.
     */
    public final com.midelia.auditing.ui.custom.RoundRectCornerImageView image;
    public final ImageView btnMore;
    public IssueMedia model;
    public long dirtyFlags = -1;

    public SnagMediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the more button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SnagMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);
        this.image = (com.midelia.auditing.ui.custom.RoundRectCornerImageView) bindings[1];
        this.btnMore = (ImageView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the pass request from invalidateAll.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until the next executeBindings resets the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 1 is stored. No rebind is requested because no view depends on the model.
        if (1 == variableId) {
            this.model = (IssueMedia) value;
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
            // The pass only resets the flags.
            dirtyFlags = 0L;
        }
    }
}
