package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the report detail setting layout; the child binding and toolbar are final, and
 * viewModel can be reassigned.
 */
public abstract class ReportDetailSettingBinding extends ViewDataBinding {
    public final DataBindingBase contentBinding;
    public final MaterialToolbar toolbar;
    public ReportDetailSettingViewModel viewModel;

    public ReportDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, DataBindingBase contentBinding, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }
}
