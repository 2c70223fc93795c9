/*
 * Holds the eleven switches and the view model for the project detail settings. Subclasses receive
 * the switch views from layout inflation and implement setViewModel to bind them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * Binding base of content_report_project_detail_setting: the eleven show/hide switches of the
 * project's details in the report.
 */
public abstract class ReportDetailSettingBindingBase extends ViewDataBinding {
    public final SwitchCompat seventhSwitch;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat tenthSwitch;
    public final SwitchCompat fourthSwitch;
    public final SwitchCompat eleventhSwitch;
    public final SwitchCompat fifthSwitch;
    public final SwitchCompat eighthSwitch;
    public final SwitchCompat sixthSwitch;
    public final SwitchCompat ninthSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public ReportDetailSettingViewModel viewModel;

    /**
     * Switches arrive positionally in this mixed order, seventh first and third last. They all
     * share one type, so passing them in numeric order would still compile but wire each field to
     * the wrong switch.
     */
    public ReportDetailSettingBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchCompat seventhSwitch,
            SwitchCompat firstSwitch, SwitchCompat tenthSwitch, SwitchCompat fourthSwitch, SwitchCompat eleventhSwitch,
            SwitchCompat fifthSwitch, SwitchCompat eighthSwitch, SwitchCompat sixthSwitch, SwitchCompat ninthSwitch,
            SwitchCompat secondSwitch, SwitchCompat thirdSwitch) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.seventhSwitch = seventhSwitch;
        this.firstSwitch = firstSwitch;
        this.tenthSwitch = tenthSwitch;
        this.fourthSwitch = fourthSwitch;
        this.eleventhSwitch = eleventhSwitch;
        this.fifthSwitch = fifthSwitch;
        this.eighthSwitch = eighthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.ninthSwitch = ninthSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }

    public abstract void setViewModel(ReportDetailSettingViewModel viewModel);
}
