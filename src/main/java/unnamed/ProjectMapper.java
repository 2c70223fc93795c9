/*
 * Function that turns a ProjectRecord into its mapped form, using the repository of the given
 * project view model.
 */
package unnamed;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.main.projects.ProjectViewModel;

public final class ProjectMapper implements ThrowingFunction {
    public final ProjectViewModel viewModel;

    @Override
    public final Object apply(Object it) {
        BaseViewModel recordFactory = this.viewModel;
        // The input must be a ProjectRecord; any other type fails with ClassCastException.
        return recordFactory.repository.mapProject((ProjectRecord) it);
    }

    public ProjectMapper(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
