/*
 * Binds the location include. All of its behaviour comes from CreateReportBinding5; this class
 * only forwards the constructor arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of inc_rep_location.
 */
public class ReportLocationBinding extends CreateReportBinding5 {

    public ReportLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
