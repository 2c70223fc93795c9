/*
 * Binds a layout whose root LinearLayout includes content_report_detail_setting and holds a
 * toolbar. The binding owns the included content binding and forwards the view model, rebinding
 * and pending-binding checks to it, since it has no expressions of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrivex.R;

/**
 * Binding for the report detail setting layout; the child binding and toolbar are final, and
 * viewModel can be reassigned. The view model is handed on to the content include.
 */
public class ReportDetailSettingBinding extends ViewDataBinding {
    /**
     * Three binding slots: 0 is the root, 1 the included content layout, and 2 the toolbar found
     * by its view id. mapBindings fills its array in this same layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"content_report_detail_setting"}, new int[]{1},
                new int[]{R.layout.content_report_detail_setting});
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public final DataBindingBase contentBinding;
    public final MaterialToolbar toolbar;
    public ReportDetailSettingViewModel viewModel;

    public ReportDetailSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    private ReportDetailSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked here and onFieldChange has nothing to
        // react to.
        this(bindingComponent, root, 0, (DataBindingBase) bindings[1], (MaterialToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks contentBinding as contained by this binding. Tagging the root with dataBinding
        // lets the binding be found again from the view, and invalidateAll schedules the first
        // bind.
        setContainedBinding(contentBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ReportDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, DataBindingBase contentBinding, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled: the value is stored and passed on to the content binding
        // under the same id. Any other id returns false.
        if (1 == variableId) {
            viewModel = (ReportDetailSettingViewModel) variable;
            contentBinding.setVariable(1, variable);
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
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        return contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        contentBinding.invalidateAll();
        requestRebind();
    }
}
