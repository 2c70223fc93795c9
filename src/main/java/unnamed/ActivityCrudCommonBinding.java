/*
 * The constructor passes the component, root and local field count to ViewDataBinding and then
 * stores the included content binding and the toolbar. viewModel is not set by the constructor and
 * stays null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

/**
 * Views of activity_crud_common: the included list of names and the toolbar.
 */
public abstract class ActivityCrudCommonBinding extends ViewDataBinding {
    public final CrudCommonContentBinding layoutContent;
    public final MaterialToolbar toolbar;
    public CrudCommonSetupViewModel viewModel;

    public ActivityCrudCommonBinding(Object bindingComponent, View root, int localFieldCount, CrudCommonContentBinding layoutContent, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
    }
}
