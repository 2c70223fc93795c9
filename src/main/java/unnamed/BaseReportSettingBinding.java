/*
 * Abstract binding holding the report settings views and the current ReportSettingViewModel. The
 * concrete subclass maps the layout, passes the action row, the three switches and the two inputs
 * with their layouts up through the constructor, and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;

/**
 * Binding base of content_report_setting: three switches, the fix-by days and footer inputs, and
 * the row that opens the report detail settings.
 */
public abstract class BaseReportSettingBinding extends ViewDataBinding {
    public final RelativeLayout actionLayout;
    public final SwitchCompat switchReminder;
    public final SwitchCompat switchSchedule;
    public final SwitchCompat switchSummary;
    public final TextInputEditText etFooter;
    public final TextInputEditText etDays;
    public final TextInputLayout tilFooter;
    public final TextInputLayout tilNoDays;
    public ReportSettingViewModel viewModel;

    /**
     * Each view is stored as given. localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass may register.
     */
    public BaseReportSettingBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout actionLayout,
            SwitchCompat switchReminder, SwitchCompat switchSchedule, SwitchCompat switchSummary, TextInputEditText etFooter,
            TextInputEditText etDays, TextInputLayout tilFooter, TextInputLayout tilNoDays) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.switchReminder = switchReminder;
        this.switchSchedule = switchSchedule;
        this.switchSummary = switchSummary;
        this.etFooter = etFooter;
        this.etDays = etDays;
        this.tilFooter = tilFooter;
        this.tilNoDays = tilNoDays;
    }

    /**
     * Each concrete binding decides how the model is stored and which dirty bits it marks.
     */
    public abstract void setViewModel(ReportSettingViewModel viewModel);
}
