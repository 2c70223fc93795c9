/*
 * Keeps the included content binding, whose own fields hold the label inputs, and the toolbar; the
 * base class receives the binding component, root view and local field count unchanged. viewModel
 * stays null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;

/**
 * Views of activity_custom_setting: the included label fields and the toolbar.
 */
public abstract class ActivityCustomSettingBinding extends ViewDataBinding {
    public final ContentCustomSettingBinding content;
    public final MaterialToolbar toolbar;
    public CustomSettingViewModel viewModel;

    public ActivityCustomSettingBinding(Object bindingComponent, View root, int localFieldCount, ContentCustomSettingBinding content, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
}
