/*
 * Binding for a scrolling screen that holds three included layouts, all sharing one MoreViewModel.
 * It passes the view model, the lifecycle owner, invalidation and pending-binding checks on to the
 * three child bindings, and it runs their bindings from its own executeBindings. Bits 1, 2 and 4
 * mark changes reported for the includes, bit 8 a new view model and bit 16 a full invalidation.
 * Only bits 8 and 16 push the model down.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.valrivex.R;

public class MoreBinding3 extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final LinearLayout linearLayout;
    public final HelpSupportBinding incHelpSupport;
    public final MoreSectionBinding incFeedback;
    public final MoreIncludeBinding incMore;
    public MoreViewModel viewModel;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] fields = new String[3];
        fields[0] = "inc_help_support";
        fields[1] = "inc_feedack";
        fields[2] = "inc_more";
        int[] titlesIds = new int[3];
        titlesIds[0] = R.layout.inc_help_support;
        titlesIds[1] = R.layout.inc_feedack;
        titlesIds[2] = R.layout.inc_more;
        // The includes sit inside view slot 1, the linear layout, at binding slots 2, 3 and 4;
        // this matches the casts in the private constructor.
        INCLUDES
                .setIncludes(1, fields, new int[]{2, 3, 4}, titlesIds);
    }

    public MoreBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private MoreBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, and onFieldChange handles ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.incFeedback = (MoreSectionBinding) bindings[3];
        this.incHelpSupport = (HelpSupportBinding) bindings[2];
        this.incMore = (MoreIncludeBinding) bindings[4];
        // Makes this binding the container of each include that is present, so their rebinds run
        // through it. An include may be absent, hence the null checks.
        ViewDataBinding moreSectionViewDataBinding = incFeedback;
        if (moreSectionViewDataBinding != null) {
            setContainedBinding(moreSectionViewDataBinding);
        }
        ViewDataBinding moreSectionViewDataBindinnding2 = incHelpSupport;
        if (moreSectionViewDataBindinnding2 != null) {
            setContainedBinding(moreSectionViewDataBindinnding2);
        }
        ViewDataBinding helpViewDataBinding = incMore;
        if (helpViewDataBinding != null) {
            setContainedBinding(helpViewDataBinding);
        }
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 casts to HelpSupportBinding and sets bit 1, id 1 to MoreSectionBinding and bit 2,
        // id 2 to MoreIncludeBinding and bit 4; the names of the handler methods do not follow
        // this pairing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutMore((HelpSupportBinding) object, fieldId);
            case 1:
                return onChangeLayoutMoreSection((MoreSectionBinding) object, fieldId);
            case 2:
                return onChangeLayoutHelp((MoreIncludeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMore(HelpSupportBinding moreBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMoreSection(MoreSectionBinding moreSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHelp(MoreIncludeBinding helpSupportBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        incHelpSupport.setLifecycleOwner(lifecycleOwner);
        incFeedback.setLifecycleOwner(lifecycleOwner);
        incMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = true;
        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreViewModel viewModel = this.viewModel;
        // Mask 24 is bit 8 or bit 16; after invalidateAll the flags are 16, so every include
        // receives the current model, even a null one, while bits 1, 2 and 4 alone do not push it
        // again.
        if ((dirtyFlags & 24) != 0) {
            incFeedback.setViewModel(viewModel);
            incHelpSupport.setViewModel(viewModel);
            incMore.setViewModel(viewModel);
        }
        // Includes run executeBindingsOn on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(incHelpSupport);
        executeBindingsOn(incFeedback);
        executeBindingsOn(incMore);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the includes are asked
        // afterwards, each under its own locking.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incHelpSupport.hasPendingBindings()) {
            return true;
        }
        if (this.incFeedback.hasPendingBindings()) {
            return true;
        }
        if (this.incMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16 so that the next pass pushes the model again; each include keeps
            // its own flags and so is invalidated on its own.
            this.mDirtyFlags = 16L;
        }
        this.incHelpSupport.invalidateAll();
        this.incFeedback.invalidateAll();
        this.incMore.invalidateAll();
        requestRebind();
    }
}
