/*
 * Adds no behaviour: it only builds the inherited binding from the component and the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of inc_rep_assign_to.
 */
public class ReportAssignToBinding extends CreateReportBinding5 {

    public ReportAssignToBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
