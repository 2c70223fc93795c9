/*
 * Binds the Settings tab. A scroll view holds a linear layout with the app-settings and
 * common-setup includes, plus a section title. Setting the view model marks this binding dirty.
 * executeBindings then hands the same model to both include bindings and runs their bindings in
 * the same pass, so their rows read it at click time. Lifecycle owner, invalidation and pending
 * checks are all passed down to both includes, so the tab counts as pending while either include
 * is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for fragment_setting: the Settings tab. The view model is passed on to every included row.
 */
public class SettingFragmentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 the scroll view, 1 and 2 the include bindings, 3 the section
        // title, 4 the linear layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the layout at slot 4 and are bound into slots 1 and 2.
        sIncludes.setIncludes(4, new String[]{"inc_app_settings", "inc_common_setup"}, new int[]{1, 2}, new int[]{R.layout.inc_app_settings, R.layout.inc_common_setup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 3);
    }

    public final AppSettingsBinding incAppSettings;
    public final CommonSetupBinding incCommonSetup;
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView4;
    public final TextView sectionTitle;
    public SettingViewModel mViewModel;
    /** 0x1: view model changed, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    public SettingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.incAppSettings = (AppSettingsBinding) bindings[1];
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.incAppSettings);
        this.incCommonSetup = (CommonSetupBinding) bindings[2];
        setContainedBinding(this.incCommonSetup);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Tags used to find views during mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sectionTitle = (TextView) bindings[3];
        setRootTag(root);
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

    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of this binding's viewModel property that it changed, apart from
        // the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include binding keeps its own lifecycle owner, so the owner is set on both here as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        this.incAppSettings.setLifecycleOwner(lifecycleOwner);
        this.incCommonSetup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Either a new model (0x1) or a full rebind (0x2) pushes the model into both includes. A
        // null model is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incAppSettings.setViewModel(viewModel);
            this.incCommonSetup.setViewModel(viewModel);
        }
        // The includes' bindings run now, in this pass, rather than waiting for the rebinds they
        // requested themselves.
        executeBindingsOn(this.incAppSettings);
        executeBindingsOn(this.incCommonSetup);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; then each include is asked, and the
            // first pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incAppSettings.hasPendingBindings()) {
            return true;
        }
        if (this.incCommonSetup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the initial -1. Both includes are also invalidated, so their click
            // listeners are bound again on the next pass.
            mDirtyFlags = 0x2L;
        }
        this.incAppSettings.invalidateAll();
        this.incCommonSetup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
