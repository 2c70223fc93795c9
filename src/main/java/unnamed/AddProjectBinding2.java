/*
 * Binds the add-project screen layout: a root CoordinatorLayout, a toolbar, and an included
 * content layout that has its own binding. A bit mask in dirtyFlags, guarded by synchronizing on
 * this, records what changed. Bit 1 is set when the included binding reports a change, bit 2 when
 * the view model is set, and bit 4 on full invalidation. setVariable and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the mask, passes the view model to
 * the content binding when needed, and then runs the content binding's own pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

public class AddProjectBinding2 extends AddProjectBinding {

    /**
     * Sized for three binding slots. The static block records that the root view in slot 0
     * includes content_add_project, whose binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{"content_add_project"}, new int[]{1}, new int[]{R.layout.content_add_project});
        VIEW_IDS = new SparseIntArray();
        // The toolbar is looked up by id and stored in slot 2, so the constructor can pass it to
        // the base class.
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public long dirtyFlags;
    public final CoordinatorLayout rootView;

    public AddProjectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private AddProjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included content binding is local
        // field 0, the id that onFieldChange receives.
        super(bindingComponent, root, 1, (AddProjectContentBinding) bindings[1], (MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1;
        setContainedBinding(this.content);

        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);

        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and falls inside the mask 6 checked in executeBindings, so
            // the first pass gives the view model to the content binding.
            this.dirtyFlags = 4;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        switch (localFieldId) {
            case 0:
                AddProjectContentBinding content = (AddProjectContentBinding) variable;
                if (type == 0) {
                    synchronized (this) {
                        // A content change sets only bit 1, which is outside mask 6. It causes a
                        // pass without assigning the view model again.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking the mask and clearing it under the lock keeps any bits that other threads set
            // during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddProjectViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 6) != 0) {
            this.content.setViewModel(viewModel);
        }
        executeBindingsOn(this.content);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Only variable id 1 is handled. Any other id returns false, so the caller can tell the
        // value was not taken.
        if (1 == variableId) {
            this.viewModel = (AddProjectViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }
}
