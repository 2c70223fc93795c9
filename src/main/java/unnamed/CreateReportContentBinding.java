/*
 * Binding for the create-report content: a scroll view around a LinearLayout that holds three
 * included bindings (info, filter and format) and the create button. Besides the model reference
 * it keeps no state of its own. Variable 1 is stored and forwarded to each include. Execution,
 * pending checks and invalidation are all passed to the three includes in the same order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import com.valrivex.R;

/**
 * Binding of content_create_report: the report info, filter and format includes and the create
 * button. The view model is handed on to the includes.
 */
public class CreateReportContentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The includes sit inside the view at index 1 and go to slots 2, 3 and 4; with the button
        // at 5, that makes the six slots passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"inc_rep_info", "inc_rep_filter", "inc_rep_format"}, new int[]{2, 3, 4},
                new int[]{R.layout.inc_rep_info, R.layout.inc_rep_filter, R.layout.inc_rep_format});
        // The button has no binding expression, so it is found by id.
        VIEW_IDS.put(R.id.btnCreate, 5);
    }

    public final ReportInfoBinding info;
    public final CreateReportBinding4 filter;
    public final ReportFormatBinding format;
    public final Button createButton;
    public CreateReportViewModel viewModel;

    public CreateReportContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }

    private CreateReportContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        info = (ReportInfoBinding) bindings[2];
        setContainedBinding(info);
        filter = (CreateReportBinding4) bindings[3];
        setContainedBinding(filter);
        format = (ReportFormatBinding) bindings[4];
        setContainedBinding(format);
        createButton = (Button) bindings[5];
        root.setTag(R.id.dataBinding, this);
        // All three includes are assigned above, because invalidateAll calls each of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            viewModel = (CreateReportViewModel) variable;
            // Each include gets the same model under variable id 1.
            info.setVariable(1, variable);
            filter.setVariable(1, variable);
            format.setVariable(1, variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here; any watching happens in the includes.
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(info);
        executeBindingsOn(filter);
        executeBindingsOn(format);
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits, returning true as soon as one include has pending work.
        return info.hasPendingBindings() || filter.hasPendingBindings() || format.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        info.invalidateAll();
        filter.invalidateAll();
        format.invalidateAll();
        // Each include is invalidated first, then this binding schedules the pass that runs them.
        requestRebind();
    }
}
