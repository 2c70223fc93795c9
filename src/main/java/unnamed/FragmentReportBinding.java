/*
 * An abstract data-binding base that stores a list and an add button after ViewDataBinding's
 * setup, plus the view-model variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midelia.auditing.ui.main.reports.ReportViewModel;

/** Views and variable of fragment_report, the reports tab. */
public abstract class FragmentReportBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    /**
     * Null until another class assigns it.
     */
    public ReportViewModel viewModel;

    public FragmentReportBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            FloatingActionButton fab) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.fab = fab;
    }
}
