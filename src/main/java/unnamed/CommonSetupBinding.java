/*
 * Binds the settings section that holds six included pick-list rows plus a section title, and fans
 * one SettingViewModel out to all of them. setViewModel or setVariable stores the model, sets
 * dirty bit 1 and requests a rebind. executeBindings then passes the model to every include when
 * bit 1 or 2 is set, and runs each include's pending bindings in a fixed order. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach all six children, so the section behaves as
 * one unit. mDirtyFlags is touched only under the instance lock.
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
 * Binding for inc_common_setup: the pick-lists section: tags, statuses, priorities, titles, assignees, descriptions. The view model is passed on to every included row.
 */
public class CommonSetupBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 the root LinearLayout, 1 to 6 the includes in the order listed, 7 the
        // section title.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The names, slot numbers and layout ids must stay in matching order; the constructor
        // casts slots 1 to 6 to the child binding types by these positions.
        sIncludes.setIncludes(0, new String[]{"inc_tag", "inc_status", "inc_priority", "inc_issue_title", "inc_assign_to", "inc_issue_description"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.inc_tag, R.layout.inc_status, R.layout.inc_priority, R.layout.inc_issue_title, R.layout.inc_assign_to, R.layout.inc_issue_description});
        sViewsWithIds = new SparseIntArray();
        // The section title has an id but no binding expression; it is only exposed as a field.
        sViewsWithIds.put(R.id.sectionTitle, 7);
    }

    public final TagBinding incTag;
    public final SettingItemDetailBinding incStatus;
    public final PriorityBinding incPriority;
    public final SettingItemBinding2 incIssueTitle;
    public final SettingBinding incAssignTo;
    public final SettingItemBinding incIssueDescription;
    public final LinearLayout mboundView0;
    public final TextView sectionTitle;
    public SettingViewModel mViewModel;
    /** 0x1: view model changed, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    public CommonSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommonSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast follows the slot order set in the static block. Reordering the includes there
        // without changing these casts throws ClassCastException.
        this.incTag = (TagBinding) bindings[1];
        setContainedBinding(this.incTag);
        this.incStatus = (SettingItemDetailBinding) bindings[2];
        setContainedBinding(this.incStatus);
        this.incPriority = (PriorityBinding) bindings[3];
        setContainedBinding(this.incPriority);
        this.incIssueTitle = (SettingItemBinding2) bindings[4];
        setContainedBinding(this.incIssueTitle);
        this.incAssignTo = (SettingBinding) bindings[5];
        setContainedBinding(this.incAssignTo);
        this.incIssueDescription = (SettingItemBinding) bindings[6];
        setContainedBinding(this.incIssueDescription);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionTitle = (TextView) bindings[7];
        // Marks the root view as belonging to this binding.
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
            // ORs rather than assigns, so a pending full rebind (bit 2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData expressions inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incTag.setLifecycleOwner(lifecycleOwner);
        this.incStatus.setLifecycleOwner(lifecycleOwner);
        this.incPriority.setLifecycleOwner(lifecycleOwner);
        this.incIssueTitle.setLifecycleOwner(lifecycleOwner);
        this.incAssignTo.setLifecycleOwner(lifecycleOwner);
        this.incIssueDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a model set during this pass marks a new bit and
            // causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Example: a fresh binding holds 2 after invalidateAll, and 2 & 3 = 2, so all six rows
        // receive the model, even null. A later setViewModel leaves 1, and 1 & 3 = 1, so they
        // receive it again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incTag.setViewModel(viewModel);
            this.incStatus.setViewModel(viewModel);
            this.incPriority.setViewModel(viewModel);
            this.incIssueTitle.setViewModel(viewModel);
            this.incAssignTo.setViewModel(viewModel);
            this.incIssueDescription.setViewModel(viewModel);
        }
        // Runs whether or not the model changed, so work pending inside a child is flushed with
        // the parent.
        executeBindingsOn(this.incTag);
        executeBindingsOn(this.incStatus);
        executeBindingsOn(this.incPriority);
        executeBindingsOn(this.incIssueTitle);
        executeBindingsOn(this.incAssignTo);
        executeBindingsOn(this.incIssueDescription);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as this binding or any child has work; the first hit ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incTag.hasPendingBindings()) {
            return true;
        }
        if (this.incStatus.hasPendingBindings()) {
            return true;
        }
        if (this.incPriority.hasPendingBindings()) {
            return true;
        }
        if (this.incIssueTitle.hasPendingBindings()) {
            return true;
        }
        if (this.incAssignTo.hasPendingBindings()) {
            return true;
        }
        if (this.incIssueDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 alone, discarding bit 1, since a full rebind re-sends the model
            // anyway.
            mDirtyFlags = 0x2L;
        }
        this.incTag.invalidateAll();
        this.incStatus.invalidateAll();
        this.incPriority.invalidateAll();
        this.incIssueTitle.invalidateAll();
        this.incAssignTo.invalidateAll();
        this.incIssueDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call registers 0), so there is never a field
        // change to react to.
        return false;
    }
}
