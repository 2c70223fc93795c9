/*
 * Abstract binding that only holds references. The concrete subclass maps the layout, passes the
 * root layout and the twelve SwitchCompat views up through the constructor, and implements
 * setViewModel for the ReportDetailSettingViewModel kept in viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;

/**
 * Binding base of content_report_issue_detail_setting: the twelve show/hide switches of a snag's
 * details in the report.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SwitchCompat issueFixByDateSwitch;
    public final SwitchCompat issueDescriptionSwitch;
    public final SwitchCompat issueAssignToSwitch;
    public final SwitchCompat issueCommentSwitch;
    public final SwitchCompat issuePrioritySwitch;
    public final SwitchCompat projectTitleSwitch;
    public final SwitchCompat issueTagSwitch;
    public final SwitchCompat issuePhotoSwitch;
    public final SwitchCompat issueLocationSwitch;
    public final SwitchCompat issueDateRaisedSwitch;
    public final SwitchCompat issueStatusSwitch;
    public final SwitchCompat issueReferenceSwitch;
    /**
     * The current model; null until a subclass's setViewModel sets it.
     */
    public ReportDetailSettingViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register. The views are stored exactly as given, so the subclass must pass them in parameter
     * order.
     */
    public BaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
            SwitchCompat issueFixByDateSwitch, SwitchCompat issueDescriptionSwitch, SwitchCompat issueAssignToSwitch,
            SwitchCompat issueCommentSwitch, SwitchCompat issuePrioritySwitch, SwitchCompat projectTitleSwitch,
            SwitchCompat issueTagSwitch, SwitchCompat issuePhotoSwitch, SwitchCompat issueLocationSwitch,
            SwitchCompat issueDateRaisedSwitch, SwitchCompat issueStatusSwitch, SwitchCompat issueReferenceSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.issueFixByDateSwitch = issueFixByDateSwitch;
        this.issueDescriptionSwitch = issueDescriptionSwitch;
        this.issueAssignToSwitch = issueAssignToSwitch;
        this.issueCommentSwitch = issueCommentSwitch;
        this.issuePrioritySwitch = issuePrioritySwitch;
        this.projectTitleSwitch = projectTitleSwitch;
        this.issueTagSwitch = issueTagSwitch;
        this.issuePhotoSwitch = issuePhotoSwitch;
        this.issueLocationSwitch = issueLocationSwitch;
        this.issueDateRaisedSwitch = issueDateRaisedSwitch;
        this.issueStatusSwitch = issueStatusSwitch;
        this.issueReferenceSwitch = issueReferenceSwitch;
    }

    /**
     * Each concrete binding decides how the model is stored and which dirty bits it marks.
     */
    public abstract void setViewModel(ReportDetailSettingViewModel viewModel);
}
