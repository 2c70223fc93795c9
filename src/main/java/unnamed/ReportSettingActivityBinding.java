/*
 * Ties the report settings screen layout to its view model. The constructor maps the root into
 * three slots: the root layout, the content include and the toolbar. The view model is stored here
 * and forwarded to the content binding. Every rebind, pending check and invalidation is delegated
 * to that content binding, because this binding has no expressions or watched fields of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;
import com.valrivex.R;

/**
 * Binding of activity_report_setting: the toolbar and the content include, which gets the view
 * model.
 */
public class ReportSettingActivityBinding extends ViewDataBinding {
    /**
     * There are three binding slots: 0 is the root layout, 1 the content include and 2 the
     * toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include placed inside the view at index 0 is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"content_report_setting"}, new int[]{1}, new int[]{R.layout.content_report_setting});
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final ReportSettingBinding content;
    public final MaterialToolbar toolbar;
    public ReportSettingViewModel viewModel;

    public ReportSettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    private ReportSettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        content = (ReportSettingBinding) bindings[1];
        // Registering the content as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(content);
        toolbar = (MaterialToolbar) bindings[2];
        // Tagging the root lets this binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is accepted; it is forwarded to the content binding under the same
        // id. Any other id returns false, so the caller knows it was not consumed.
        if (1 == variableId) {
            viewModel = (ReportSettingViewModel) variable;
            content.setVariable(1, variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The content binding holds all the expressions, so running its pending bindings is the
        // whole rebind.
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        return content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Invalidating the content first means the rebind requested next finds it dirty.
        content.invalidateAll();
        requestRebind();
    }
}
