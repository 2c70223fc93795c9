/*
 * An abstract data-binding base that keeps the sort dropdown and its input layout, an extended add
 * button, the project list and an empty-state panel. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.main.projects.ProjectViewModel;

/** Views and variable of fragment_project, the projects tab. */
public abstract class FragmentProjectBinding extends ViewDataBinding {

    public final AutoCompleteTextView sortDropdown;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView projectList;
    public final LinearLayout emptyLayout;
    public final TextInputLayout tilSort;
    /**
     * Public and null at first; nothing here assigns it.
     */
    public ProjectViewModel viewModel;

    public FragmentProjectBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView sortDropdown,
            ExtendedFloatingActionButton fab, RecyclerView projectList, LinearLayout emptyLayout, TextInputLayout tilSort) {
        super(bindingComponent, root, localFieldCount);
        this.sortDropdown = sortDropdown;
        this.fab = fab;
        this.projectList = projectList;
        this.emptyLayout = emptyLayout;
        this.tilSort = tilSort;
    }
}
