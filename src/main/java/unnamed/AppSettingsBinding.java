/*
 * Data binding for a settings section made of a title and three included row layouts: language,
 * report and custom. It observes no fields of its own. Its work is to pass the view model, the
 * lifecycle owner, invalidation and pending-binding checks down to the three included bindings.
 * setViewModel marks bit 0x1 and requests a rebind, and executeBindings then hands the model to
 * each row and flushes each row's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for inc_app_settings: the app settings section: language, report settings, custom labels. The view model is passed on to every included row.
 */
public class AppSettingsBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) includes the three row layouts at binding indices 1, 2 and 3. The size 5
     * counts these plus the root and the title.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"inc_setting_language", "inc_setting_report", "inc_setting_custom"}, new int[]{1, 2, 3}, new int[]{R.layout.inc_setting_language, R.layout.inc_setting_report, R.layout.inc_setting_custom});
        // Views found by id rather than by expression; the title lands at index 4 of the mapped
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 4);
    }

    public final SettingLanguageBinding incLanguage;
    public final SettingReportBinding incReport;
    public final SettingCustomBinding incCustom;
    public final LinearLayout mboundView0;
    public final TextView sectionTitle;
    public SettingViewModel mViewModel;
    /** 0x1: view model changed, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    public AppSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The indices read from bindings follow sIncludes and sViewsWithIds. Each included binding is
     * registered as contained, so the framework treats it as a child. The closing invalidateAll
     * marks a full rebind for the first frame.
     */
    private AppSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: this binding never registers a field, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.incLanguage = (SettingLanguageBinding) bindings[1];
        setContainedBinding(this.incLanguage);
        this.incReport = (SettingReportBinding) bindings[2];
        setContainedBinding(this.incReport);
        this.incCustom = (SettingCustomBinding) bindings[3];
        setContainedBinding(this.incCustom);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionTitle = (TextView) bindings[4];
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
        // Changed under the lock because executeBindings reads and clears the flags under the same
        // lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so LiveData inside the included rows is observed with the same lifecycle as
        // this section.
        super.setLifecycleOwner(lifecycleOwner);
        this.incLanguage.setLifecycleOwner(lifecycleOwner);
        this.incReport.setLifecycleOwner(lifecycleOwner);
        this.incCustom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Mask 0x3 is a view-model change or a full rebind. For example, after setViewModel the
        // flags are 0x1, so all three rows get the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incLanguage.setViewModel(viewModel);
            this.incReport.setViewModel(viewModel);
            this.incCustom.setViewModel(viewModel);
        }
        // These run even when no bit here is set, so each row also applies changes it marked
        // itself.
        executeBindingsOn(this.incLanguage);
        executeBindingsOn(this.incReport);
        executeBindingsOn(this.incCustom);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included row still has unapplied work.
        if (this.incLanguage.hasPendingBindings()) {
            return true;
        }
        if (this.incReport.hasPendingBindings()) {
            return true;
        }
        if (this.incCustom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x2 lies inside the 0x3 mask, so a full rebind also
            // covers the view-model step.
            mDirtyFlags = 0x2L;
        }
        // The rows are invalidated too, so their own expressions are re-evaluated on the next
        // pass.
        this.incLanguage.invalidateAll();
        this.incReport.invalidateAll();
        this.incCustom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
