/*
 * Forwards focus changes from the bound fields to whatever view is currently attached to the view
 * model. When no view is attached, the event is dropped.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;

/**
 * Passes focus changes of the bound fields on to the view attached to the view model.
 */
public final class ReportSettingFocusListener implements View.OnFocusChangeListener {
    public final ReportSettingViewModel viewModel;

    public ReportSettingFocusListener(ReportSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // getView is read again for the call, so the forwarding relies on it returning the same
        // view both times.
        if (viewModel.getView() != null) {
            viewModel.getView().onFocusChange(view, hasFocus);
        }
    }
}
