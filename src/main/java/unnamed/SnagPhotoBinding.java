/*
 * Wires the photo section of the add-snag screen: a text button and the image list. The button
 * gets a click listener on the first rebind. A tap calls onAddPhotoClicked on the add-snag view,
 * using whichever view model is set at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import com.valrivex.R;

/**
 * Binding of inc_snag_photo: the snag's photo strip and its add button, whose tap reaches the
 * add-snag screen.
 */
public class SnagPhotoBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Only the recycler has an id; the add button in slot 1 is found by mapBindings through its
     * binding tag, which the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageRecycler, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView addPhoto;
    public final RecyclerView imageRecycler;
    public final View.OnClickListener addClickListener;
    public AddSnagViewModel viewModel;
    public long dirtyFlags = -1;

    public SnagPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the add button and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SnagPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addPhoto = (TextView) bindings[1];
        this.addPhoto.setTag(null);
        this.imageRecycler = (RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        // The listener is built once here and attached in executeBindings.
        addClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 tells executeBindings to attach the add listener.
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
        if (1 == variableId) {
            setViewModel((AddSnagViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * The model is only stored, with no rebind. The click reads this field when tapped, so a later
     * model is picked up without a pass.
     */
    public void setViewModel(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only the invalidateAll bit attaches the listener, so it is set on the first pass and
        // then kept.
        if ((flags & 2L) != 0) {
            this.addPhoto.setOnClickListener(addClickListener);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // The local keeps the check and the call on one model. The attached view must be an
        // AddSnagActivity, or the cast throws.
        AddSnagViewModel viewModel = this.viewModel;
        if (viewModel != null && viewModel.getView() != null) {
            ((AddSnagActivity) viewModel.getView()).onAddPhotoClicked();
        }
    }
}
