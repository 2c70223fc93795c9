/*
 * Binds one switch to the view model both ways. executeBindings reads the ObservableBoolean into
 * the switch; toggleListener writes the switch state back into it, and SaveOnGalleryListener also
 * passes each change to the view model's setter. updateRegistration on local field 0 routes later
 * flag changes through onFieldChange. The constructor maps two views and starts fully dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.midelia.auditing.ui.general_setting.GeneralSettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for content_general_setting: index 0 the root, 1 the switch bound both ways to
 * isPhotoSaveOnGallery; each toggle is saved through setPhotoSaveOnGallery. Dirty bits: 0x1 the
 * flag, 0x2 view model, 0x4 full rebind.
 */
public class GeneralSettingContentBinding extends GeneralSettingBinding {
    /**
     * Null: no view in this layout is looked up by id.
     */
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayout rootLayout;
    public SaveOnGalleryListener saveOnGalleryListener;
    public InverseBindingListener toggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each switch change: reads the checked state and stores it, doing nothing
            // when the view model or its flag is missing.
            boolean newVal = toggle.isChecked();
            GeneralSettingViewModel model = GeneralSettingContentBinding.this.viewModel;
            if (model != null && model.isPhotoSaveOnGallery != null) {
                model.isPhotoSaveOnGallery.set(newVal);
            }
        }
    };
    /**
     * Starts at -1, all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public GeneralSettingContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private GeneralSettingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable, the flag, kept in slot 0.
        super(bindingComponent, root, 1, (SwitchCompat) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flag, and field id 0 means the whole observable changed, so only that case
        // sets bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GeneralSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GeneralSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeneralSettingViewModel model = viewModel;
        ObservableBoolean flag = null;
        boolean flagValue = false;
        SaveOnGalleryListener listener = null;
        // 0x7 matches any dirty bit: a flag change, a new view model or a full rebind all re-read
        // the flag and re-register slot 0 with the current one, which also drops the old flag when
        // the view model changed.
        if ((dirtyFlags & 0x7L) != 0L) {
            flag = model != null ? model.isPhotoSaveOnGallery : null;
            updateRegistration(0, flag);
            if (flag != null) {
                flagValue = flag.get();
            }
            // 0x6 leaves out a plain flag change; the listeners are only reset for a new view
            // model or a full rebind, so flags 0x1 & 0x6 = 0 leaves them alone.
            if ((dirtyFlags & 0x6L) != 0L && model != null) {
                listener = this.saveOnGalleryListener;
                // One listener object is reused and simply pointed at the newest view model.
                if (listener == null) {
                    listener = new SaveOnGalleryListener();
                    this.saveOnGalleryListener = listener;
                }
                listener.model = model;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // A null model or flag leaves flagValue false, so the switch is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.toggle, flagValue);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // With a null model the checked-change listener passed is null, but toggleListener is
            // still installed.
            CompoundButtonBindingAdapter.setListeners(this.toggle, listener, toggleListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which both masks in executeBindings include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Forwards each toggle to setPhotoSaveOnGallery.
     */
    public static class SaveOnGalleryListener implements CompoundButton.OnCheckedChangeListener {
        public GeneralSettingViewModel model;

        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // executeBindings installs this listener only after pointing model at a non-null view
            // model.
            model.setPhotoSaveOnGallery(isChecked);
        }
    }
}
