/*
 * One listener instance can serve every field, because the view passed in tells the receiver which
 * field changed focus.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;

/**
 * Passes focus changes of the bound fields on to the view attached to the view model.
 */
public final class CustomSettingFocusListener implements View.OnFocusChangeListener {
    public final CustomSettingViewModel viewModel;

    public CustomSettingFocusListener(CustomSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // With no view attached, the focus change is dropped.
        if (viewModel.getView() != null) {
            viewModel.getView().onFocusChange(view, hasFocus);
        }
    }
}
