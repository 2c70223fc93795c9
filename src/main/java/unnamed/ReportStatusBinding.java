/*
 * Binds the status include. All of its behaviour comes from CreateReportBinding5; the constructor
 * just forwards its arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of inc_rep_status.
 */
public class ReportStatusBinding extends CreateReportBinding5 {

    public ReportStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
