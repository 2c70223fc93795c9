/*
 * Binds the "more" screen, which includes two setting-row layouts, to a MoreViewModel. This
 * binding passes its model down to both included bindings and runs their bindings from its own
 * executeBindings. It also forwards the lifecycle owner, invalidation and pending-binding checks
 * to them. Changes set bits in dirtyFlags and request a rebind, and executeBindings consumes those
 * bits under the lock.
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
import com.valrivex.R;

public class MoreBinding extends MoreSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedBindings;
    public static final SparseIntArray idMap;

    static {
        // Sizes the include table for four binding slots. At the root (index 0) it declares two
        // included layouts, placed in slots 1 and 2.
        includedBindings = new ViewDataBinding.IncludedLayouts(4);
        includedBindings.setIncludes(0,
                new String[]{"inc_setting_feedback", "inc_setting_rateus"},
                new int[]{1, 2},
                new int[]{R.layout.inc_setting_feedback, R.layout.inc_setting_rateus});
        idMap = new SparseIntArray();
        // textView has no binding expression, so it is found by id and put in slot 3.
        idMap.put(R.id.textView, 3);
    }

    // one bit per included binding, then the view model, then a full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout moreRootLayout;

    public MoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedBindings, idMap));
    }

    private MoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, which are the two included bindings at localFieldIds 0
        // and 1.
        super(bindingComponent, root, 2,

                (SettingRowBinding<MoreViewModel>) bindings[1],
                (SettingRowBinding<MoreViewModel>) bindings[2],
                (TextView) bindings[3]
        );
        // Registers each included binding as a child of this one.
        if (headerSection != null) {
            setContainedBinding(headerSection);
        }

        if (listSection != null) {
            setContainedBinding(listSection);
        }

        this.moreRootLayout = (LinearLayout) bindings[0];
        this.moreRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderSection((SettingRowBinding<?>) object, fieldId);
            case 1:
                return onChangeListSection((SettingRowBinding<?>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeHeaderSection(SettingRowBinding<?> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            {
                dirtyFlags |= 0x1L;
            }
        }
        return true;
    }

    private boolean onChangeListSection(SettingRowBinding<?> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            {
                dirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.listSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MoreViewModel model = mViewModel;

        // 0xc is the model bit or the full-rebind bit. Both children then receive the current
        // model, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {


            this.headerSection.setViewModel(model);

            this.listSection.setViewModel(model);
        }

        // The children are executed on every pass, whatever the flags, so their own pending
        // changes are applied in the same pass.
        executeBindingsOn(this.headerSection);

        executeBindingsOn(this.listSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either child still has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (listSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates both children too, so a full rebind refreshes the included layouts as
            // well.
            dirtyFlags = 0x8L;
        }
        this.headerSection.invalidateAll();
        this.listSection.invalidateAll();
        requestRebind();
    }
}
