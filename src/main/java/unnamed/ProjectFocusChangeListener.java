/*
 * Forwards focus changes of the bound fields to whatever view the view model currently has
 * attached.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

/**
 * Passes focus changes of the bound fields on to the view attached to the view model.
 */
public final class ProjectFocusChangeListener implements View.OnFocusChangeListener {
    public final AddProjectViewModel viewModel;

    public ProjectFocusChangeListener(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // With no view attached, before attach or after detach, the focus event is simply dropped.
        if (viewModel.getView() != null) {
            viewModel.getView().onFocusChange(view, hasFocus);
        }
    }
}
