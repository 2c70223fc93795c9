/*
 * Data-binding base class that holds the layout's ImageViewPager and MaterialToolbar as final
 * fields. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and then stores both views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.custom.ImageViewPager;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PagerToolbarBinding extends ViewDataBinding {

    public final ImageViewPager pager;

    public final MaterialToolbar toolbar;

    public PagerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewPager pager, MaterialToolbar toolbar) {
        super( _bindingComponent, _root, _localFieldCount );
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
