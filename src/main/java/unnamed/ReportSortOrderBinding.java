/*
 * Binds the sort-order include. All of its behaviour comes from CreateReportBinding5; the
 * constructor only hands its arguments up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of inc_rep_sort_order.
 */
public class ReportSortOrderBinding extends CreateReportBinding5 {

    public ReportSortOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
