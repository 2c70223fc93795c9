/*
 * Data-binding holder for the add-project screen. The superclass constructor receives the binding
 * component, root view and local-field count. The content and toolbar views are fixed at
 * construction, and the view model field is assigned afterwards.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AddProjectBinding extends ViewDataBinding {
    @NonNull
    public final AddProjectContentBinding content;
    @NonNull
    public final MaterialToolbar toolbar;

    public AddProjectViewModel viewModel;

    public AddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AddProjectContentBinding content, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
}
