/*
 * Data binding for a section made of three included row bindings plus a privacy-policy text view.
 * A view model set here is recorded as a dirty bit. At the next executeBindings it is pushed into
 * each include, and the includes then run their own pending bindings. Clicks go through
 * ClickHandler back to onClick, which asks the current model's view, as a MoreView, to open the
 * privacy policy. Dirty state is read and cleared under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.BR;
import com.valrivex.R;

/**
 * Binding for inc_more: the last section: other apps, terms of service, privacy policy and the version. The view model is passed on to every included row.
 */
public class MoreIncludeBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots for mapBindings: root 0, includes 1 to 3, section title 4, privacy
        // policy 5. The includes hang under slot 0, with their layout names and ids given in
        // matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"inc_setting_other_app", "inc_setting_visit", "inc_setting_app_version"}, new int[]{1, 2, 3}, new int[]{R.layout.inc_setting_other_app, R.layout.inc_setting_visit, R.layout.inc_setting_app_version});
        sViewsWithIds = new SparseIntArray();
        // Only the section title is found through this id map. Slot 5 is not listed here.
        sViewsWithIds.put(R.id.sectionTitle, 4);
    }

    public final SettingOtherAppBinding incOtherApp;
    public final SettingVisitBinding incVisit;
    public final AppVersionBinding incAppVersion;
    public final LinearLayout mboundView0;
    public final TextView sectionTitle;
    public final TextView privacyPolicy;
    public final View.OnClickListener clickListener;
    public MoreViewModel mViewModel;
    /** 0x1: view model changed, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    public MoreIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the six-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MoreIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.incOtherApp = (SettingOtherAppBinding) bindings[1];
        // setContainedBinding registers each include with this binding as its parent.
        setContainedBinding(this.incOtherApp);
        this.incVisit = (SettingVisitBinding) bindings[2];
        setContainedBinding(this.incVisit);
        this.incAppVersion = (AppVersionBinding) bindings[3];
        setContainedBinding(this.incAppVersion);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionTitle = (TextView) bindings[4];
        this.privacyPolicy = (TextView) bindings[5];
        this.privacyPolicy.setTag(null);
        // Source id 1 is the only clickable source, so onClick never needs to check it.
        clickListener = new ClickHandler(this, 1);
        setRootTag(root);
        // This runs last because it also invalidates the three includes, which must already be
        // assigned. It replaces the -1 initial flags with 0x2.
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

    public void setViewModel(MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full rebind: on a fresh binding the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incOtherApp.setLifecycleOwner(lifecycleOwner);
        this.incVisit.setLifecycleOwner(lifecycleOwner);
        this.incAppVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel that lands during
            // this run marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        MoreViewModel viewModel = mViewModel;
        // Either bit passes the model down, even when it is null. For example, flags of 0x1 after
        // a later setViewModel push the new model, while 0x2 alone from invalidateAll pushes the
        // current one again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incOtherApp.setViewModel(viewModel);
            this.incVisit.setViewModel(viewModel);
            this.incAppVersion.setViewModel(viewModel);
        }
        // The includes run their pending bindings on every pass, even when nothing here was dirty.
        executeBindingsOn(this.incOtherApp);
        executeBindingsOn(this.incVisit);
        executeBindingsOn(this.incAppVersion);
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the listener. A later model change (0x1) leaves it in
            // place, which is enough because onClick reads mViewModel at click time.
            this.privacyPolicy.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if this binding or any of its includes still has
            // unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incOtherApp.hasPendingBindings()) {
            return true;
        }
        if (this.incVisit.hasPendingBindings()) {
            return true;
        }
        if (this.incAppVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
            // because 0x2 also passes the model down.
            mDirtyFlags = 0x2L;
        }
        this.incOtherApp.invalidateAll();
        this.incVisit.invalidateAll();
        this.incAppVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the model current at click time. A null model or null view drops the click.
        final MoreViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getView() != null) {
            ((MoreView) viewModel.getView()).openPrivacyPolicy();
        }
    }
}
