/*
 * Binds a settings row layout to a MoreViewModel. The row's three child views are looked up by id
 * into a bindings array, and a shared dirty-flag word records what must be rebound. A full
 * invalidation makes executeBindings attach the row's click listener. A click then reads the
 * current view model, so swapping the model needs no rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.R;

public class MoreBinding4 extends SettingRowBinding<MoreViewModel> implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root row, which is why
     * mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback50;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.ivGeneral, 1);
        sViewsWithIds.put(R.id.general, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public MoreBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private MoreBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes the label, arrow and icon views from slots 2, 3 and 1, and the root
        // layout from slot 0.
        super(bindingComponent, view, 0, (TextView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[1], (RelativeLayout) objArr[0]);
        this.rowLayout.setTag(null);
        setRootTag(view);
        // Created once and reused, so repeated rebinds attach the same listener instance.
        this.mCallback50 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than ORed, so a pending view-model bit is dropped;
            // executeBindings does not read that bit anyway.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id reports false so the caller knows it
            // was not handled.
            setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener; a view-model change alone leaves it in
        // place.
        if ((dirtyFlags & 2L) != 0) {
            this.rowLayout.setOnClickListener(this.mCallback50);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        MoreViewModel viewModel = this.mViewModel;
        // The click is ignored when no view model is set or the model has no view attached.
        boolean ViewModelJavaLangObjectNull = viewModel != null;
        if (ViewModelJavaLangObjectNull && viewModel.getView() != null) {
            ((MoreView) viewModel.getView()).openTutorial();
        }
    }
}
