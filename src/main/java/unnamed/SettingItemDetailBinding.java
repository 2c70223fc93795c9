/*
 * Binds a settings row whose click opens a setup page through the view model's view. Bit 1 marks a
 * new view model and bit 2 a full invalidation. executeBindings acts only on bit 2, by attaching
 * the click listener, because onClick reads the current view model when the click happens.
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
import com.valrivex.R;

public class SettingItemDetailBinding extends SettingRowBinding<SettingViewModel> implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Created once with source id 1; it routes clicks to onClick.
     */
    public final View.OnClickListener mCallback56;

    static {
        VIEW_IDS.put(R.id.ivGeneral, 1);
        VIEW_IDS.put(R.id.general, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
    }

    public SettingItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SettingItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.rowLayout.setTag(null);
        setRootTag(root);
        this.mCallback56 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = true;
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Does nothing when the model or its view is null; otherwise it calls openSetupPage2 on
        // the view.
        SettingViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null ? true : false;
        if (viewModelNotNull) {
            if (viewModel.getView() != null) {
                ((SettingActions) viewModel.getView()).openSetupPage2();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new view model sets only bit 1, which does not re-attach the listener.
        if ((dirtyFlags & 2) != 0) {
            rowLayout.setOnClickListener(mCallback56);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 makes the next pass attach the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
