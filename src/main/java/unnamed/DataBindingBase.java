/*
 * Abstract base that holds the views of the report detail settings content layout, so callers can
 * reach the three switches and the two included detail bindings without the concrete binding
 * class. The subclass passes these views in through the constructor and implements setViewModel
 * for the viewModel field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * Binding base of content_report_detail_setting: the cover page, time stamp and page number
 * switches and the snag and project detail includes.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final BaseBinding issueDetailBinding;
    public final ReportDetailSettingBindingBase projectDetailBinding;
    public final SwitchCompat issueSwitch;
    public final SwitchCompat projectSwitch;
    public final SwitchCompat summarySwitch;
    public ReportDetailSettingViewModel viewModel;

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, BaseBinding issueDetailBinding,
            ReportDetailSettingBindingBase projectDetailBinding, SwitchCompat issueSwitch, SwitchCompat projectSwitch,
            SwitchCompat summarySwitch) {
        // localFieldCount goes to ViewDataBinding and sizes the set of observed fields the
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.issueDetailBinding = issueDetailBinding;
        this.projectDetailBinding = projectDetailBinding;
        this.issueSwitch = issueSwitch;
        this.projectSwitch = projectSwitch;
        this.summarySwitch = summarySwitch;
    }

    public abstract void setViewModel(ReportDetailSettingViewModel viewModel);
}
