/*
 * An abstract data-binding base for a snag list screen: the sort dropdown inside its input layout,
 * an add button, the list and a filter panel, plus the view-model variable.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

/**
 * Views of fragment_snag that the snag list uses; SnagBinding binds them.
 */
public abstract class FragmentSnagBinding extends ViewDataBinding {
    public final AutoCompleteTextView sortView;
    public final FloatingActionButton fabAdd;
    public final RecyclerView recyclerView;
    public final LinearLayout filterLayout;
    public final TextInputLayout tilSort;
    /**
     * Starts null; nothing in this class writes it.
     */
    public SnagViewModel viewModel;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then
     * stores the subclass's views unchecked.
     */
    public FragmentSnagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AutoCompleteTextView sortView, FloatingActionButton fabAdd,
                               RecyclerView recyclerView, LinearLayout filterLayout, TextInputLayout tilSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortView = sortView;
        this.fabAdd = fabAdd;
        this.recyclerView = recyclerView;
        this.filterLayout = filterLayout;
        this.tilSort = tilSort;
    }
}
