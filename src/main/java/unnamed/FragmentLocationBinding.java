/*
 * An abstract data-binding base for a location list screen: a breadcrumb dropdown, an add button,
 * the list, a loading panel and the sort input layout, plus the view-model variable.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;

/**
 * Views of fragment_location that the location list uses; LocationBinding binds them.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
    public final AutoCompleteTextView breadcrumbInput;
    public final FloatingActionButton fabButton;
    public final RecyclerView locationsList;
    public final LinearLayout loadingLayout;
    public final TextInputLayout tilSort;
    /**
     * Starts null; nothing in this class writes it.
     */
    public LocationViewModel mViewModel;

    /**
     * After ViewDataBinding's own setup the views passed in by the subclass are stored as they
     * are; none are null-checked.
     */
    public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AutoCompleteTextView breadcrumbInput, FloatingActionButton fabButton,
                                   RecyclerView locationsList, LinearLayout loadingLayout, TextInputLayout tilSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadcrumbInput = breadcrumbInput;
        this.fabButton = fabButton;
        this.locationsList = locationsList;
        this.loadingLayout = loadingLayout;
        this.tilSort = tilSort;
    }
}
