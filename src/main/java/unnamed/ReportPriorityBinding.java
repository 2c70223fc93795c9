/*
 * Binds the priority include. All of its behaviour comes from CreateReportBinding5; the
 * constructor only passes its arguments up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of inc_rep_priority.
 */
public class ReportPriorityBinding extends CreateReportBinding5 {

    public ReportPriorityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
