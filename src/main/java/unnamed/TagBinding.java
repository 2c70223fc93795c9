/*
 * Binds the tags row of the settings screen to a SettingViewModel. Only the row's click listener
 * is ever set. Changing the view model marks the binding dirty but updates no view. A click goes
 * through ClickHandler to onClick, which reads the current view model and asks its view to open
 * the setup page.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for inc_tag: the tags pick-list row.
 */
public class TagBinding extends SettingRowBinding<SettingViewModel> implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots in the bindings array built by mapBindings. Slot 0 is the root
     * and has no entry here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivGeneral, 1);
        VIEW_IDS.put(R.id.general, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
    }

    public final View.OnClickListener clickListener;
    // 0x1: view model changed, 0x2: click listener still to be bound
    public long mDirtyFlags = -1L;

    public TagBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: 0 for the root layout and 1 to 3 for the ids put in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match VIEW_IDS: 2 is the text, 3 the arrow, 1 the icon and 0 the row
        // layout.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rowLayout.setTag(null);
        setRootTag(root);
        // The callback id 1 comes back as sourceId in onClick. onClick ignores it because this row
        // has only one click source.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model bit leads to no view update in executeBindings. It only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when invalidateAll has raised 0x2, in practice once after
        // construction. Later view model changes leave it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rowLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is dropped. The dropped bit had no
            // effect in executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A null model or view drops the click.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read once into a local, so the null check and the call use the same view
        // model even if setViewModel runs in between.
        final SettingViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getView() != null) {
            ((SettingActions) viewModel.getView()).openSetupPage1();
        }
    }
}
