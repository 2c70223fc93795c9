/*
 * Abstract ViewDataBinding base that keeps the included content binding and the toolbar as final
 * references fixed in the constructor. Alongside them sits a mutable viewModel field that starts
 * null and is left for other code to assign.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AddSnagBinding2 extends ViewDataBinding {
    public final AddSnagContentBinding contentBinding;
    public final MaterialToolbar toolbar;
    public AddSnagViewModel viewModel;

    public AddSnagBinding2(Object _bindingComponent, View _root, int _localFieldCount, AddSnagContentBinding contentBinding, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }
}
