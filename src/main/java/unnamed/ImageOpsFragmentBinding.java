/*
 * Data binding for the image options sheet that only maps the root and its five option rows to
 * fields, with no expressions bound. setViewModel stores the model without setting any dirty bit,
 * and executeBindings just resets the flags. The dirty bits therefore only show whether a binding
 * pass is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.image_ops.ImageOpsViewModel;
import com.valrivex.R;

/**
 * Binding of fragment_image_ops: its option rows, which the fragment wires; nothing is bound.
 */
public class ImageOpsFragmentBinding extends ImageOpsBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // These slot numbers must match the casts in the constructor; mapBindings is sized 6 to
        // hold slots 0 to 5, with slot 0 being the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.optionView, 1);
        VIEW_IDS.put(R.id.optionEdit, 2);
        VIEW_IDS.put(R.id.optionGallery, 3);
        VIEW_IDS.put(R.id.optionCamera, 4);
        VIEW_IDS.put(R.id.optionRemove, 5);
    }

    public final LinearLayout rootLayout;
    public final TextView optionView;
    public final TextView optionEdit;
    public final TextView optionGallery;
    public final TextView optionCamera;
    public final TextView optionRemove;
    public long dirtyFlags = -1;

    public ImageOpsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // null includes, because this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ImageOpsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionView = (TextView) bindings[1];
        this.optionEdit = (TextView) bindings[2];
        this.optionGallery = (TextView) bindings[3];
        this.optionCamera = (TextView) bindings[4];
        this.optionRemove = (TextView) bindings[5];
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Since nothing is bound, it only keeps hasPendingBindings
            // true until the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 is taken as the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((ImageOpsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ImageOpsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to bind, so it only resets the flags, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
