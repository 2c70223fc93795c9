package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.R;

/**
 * Binding for one settings detail row. Tapping the row calls onSettingItemDetailClicked on the
 * view model's view.
 */
public class SettingItemDetailBinding extends SettingItemDetailBindingBase implements ClickHandler.ClickCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 for view model set, 2 for the initial full bind set by w().
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback56;

    static {
        VIEW_IDS.put(R.id.ivGeneral, 1);
        VIEW_IDS.put(R.id.general, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
    }

    public SettingItemDetailBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SettingItemDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.itemLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once in the constructor, so the same listener is attached on every bind.
        this.mCallback56 = new ClickHandler(this, 1);
        w();
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean G(int variableId, Object variable) {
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
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        g(1);
        D();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so changing the view model needs no rebind.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null ? true : false;
        if (viewModelNotNull) {
            // A click is ignored when there is no view model or no attached view.
            if (viewModel.getView() != null) {
                ((SettingActions) viewModel.getView()).onSettingItemDetailClicked();
            }
        }
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bind attaches the listener. View model changes (bit 1) leave the views
        // untouched.
        if ((dirtyFlags & 2) != 0) {
            itemLayout.setOnClickListener(mCallback56);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        D();
    }
}
