/*
 * Data binding for one settings row that shows the view model's observable version text in its
 * general text view. The row's views go up to the SettingRowBinding superclass. This class tracks
 * three dirty bits and observes the version field through local slot 0. It rewrites the text
 * whenever the view model, the field's value or a full rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for inc_setting_app_version: the app version row; it shows the view model's version.
 */
public class AppVersionBinding extends SettingRowBinding<MoreViewModel> {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Only ids are mapped: the root sits at index 0, then icon 1, text 2 and arrow 3, matching
        // the casts in the private constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivGeneral, 1);
        VIEW_IDS.put(R.id.general, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
    }

    // 0x1: view model changed, 0x2: full rebind, 0x4: version changed
    public long mDirtyFlags = -1L;

    public AppVersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private AppVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the version field.
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        MoreViewModel viewModel = this.mViewModel;
        String versionText = null;
        // 0x7 covers all three bits, so any pending change re-reads the field. With no view model
        // the slot is unregistered and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelVersion = viewModel != null ? viewModel.version : null;
            // Re-registering moves the observation to the current model's field and drops the one
            // from any previous model.
            updateRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
                versionText = viewModelVersion.get();
            }
            TextViewBindingAdapter.setText(this.general, versionText);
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
        // Only an all-properties notification on slot 0 counts. It sets 0x4, and returning true
        // asks the framework to rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
