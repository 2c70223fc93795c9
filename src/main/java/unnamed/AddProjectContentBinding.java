/*
 * Binds the add-project content layout and hands one AddProjectViewModel to three included
 * bindings. Setting the view model or invalidating records a bit in dirtyFlags and requests a
 * rebind. executeBindings then clears the flags under the lock, pushes the view model into the
 * children when either bit is set, and always runs each child's own pending bindings.
 * Invalidation, pending checks and lifecycle owners are forwarded to the same three children.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.valrivex.R;

/**
 * Binding of content_add_project: the project, client and auditor parts of the form, each an
 * included layout that gets the same view model.
 */
public class AddProjectContentBinding extends ViewDataBinding {
    /**
     * Five bound slots: index 0 is the scroll root, 1 is the form layout, and 2 to 4 are the
     * included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The includes sit inside slot 1, so mapBindings fills slots 2, 3 and 4 with their
        // bindings in the listed order, which the constructor's casts rely on.
        INCLUDES.setIncludes(1, new String[]{"inc_project_details", "inc_client_details", "inc_auditor_details"},
                new int[]{2, 3, 4},
                new int[]{R.layout.inc_project_details, R.layout.inc_client_details, R.layout.inc_auditor_details});
    }

    public final NestedScrollView rootView;
    public final LinearLayout formLayout;
    public final AddProjectBinding3 form;
    public final ClientDetailsBinding client;
    public final AuditorDetailsBinding auditor;
    public AddProjectViewModel viewModel;
    /**
     * Bit 1 means a new view model and bit 2 means a full rebind; -1 lasts only until the
     * constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1;

    public AddProjectContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private AddProjectContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.rootView.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.form = (AddProjectBinding3) bindings[2];
        setContainedBinding(this.form);
        this.client = (ClientDetailsBinding) bindings[3];
        setContainedBinding(this.client);
        this.auditor = (AuditorDetailsBinding) bindings[4];
        setContainedBinding(this.auditor);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        form.invalidateAll();
        client.invalidateAll();
        auditor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if any child has some.
        return form.hasPendingBindings() || client.hasPendingBindings() || auditor.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((AddProjectViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
        client.setLifecycleOwner(lifecycleOwner);
        auditor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddProjectViewModel viewModel = this.viewModel;
        // Mask 3 tests both bits. After setViewModel alone flags is 1, and after invalidateAll it
        // is 2; either one pushes the current view model, even a null one, to all three children.
        if ((flags & 3L) != 0) {
            form.setViewModel(viewModel);
            client.setViewModel(viewModel);
            auditor.setViewModel(viewModel);
        }
        // Runs on every pass, so the children's own changes bind even when this binding's flags
        // are zero.
        executeBindingsOn(form);
        executeBindingsOn(client);
        executeBindingsOn(auditor);
    }
}
