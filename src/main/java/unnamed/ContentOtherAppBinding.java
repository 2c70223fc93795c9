/*
 * Abstract binding base for the other-apps content: it holds the RecyclerView and a view model
 * reference, and leaves setViewModel to the concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;

/**
 * Views of content_other_app: the list of apps.
 */
public abstract class ContentOtherAppBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public OtherAppsViewModel viewModel;

    public ContentOtherAppBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Stores the view only; the list is not set up here.
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(OtherAppsViewModel viewModel);
}
