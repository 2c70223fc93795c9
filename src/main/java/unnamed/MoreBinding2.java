/*
 * Data-binding base for a "more" screen that composes two nested bindings, a MoreFragmentBinding
 * for navigation and a generic profile binding, plus a MoreViewModel that subclasses attach
 * through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.main.more.MoreViewModel;

public abstract class MoreBinding2 extends ViewDataBinding {
    public final MoreFragmentBinding navigation;
    public final ViewDataBinding profile;
    public MoreViewModel viewModel;

    public MoreBinding2(Object obj, View view, int i, MoreFragmentBinding moreFragmentBinding, ViewDataBinding baseBinding, TextView textView) {
        super(obj, view, i);
        this.navigation = moreFragmentBinding;
        this.profile = baseBinding;
    }

    public abstract void setViewModel(MoreViewModel moreViewModel);
}
