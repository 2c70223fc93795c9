/*
 * Stores the included page binding and the toolbar after passing the component, root and local
 * field count to ViewDataBinding; unlike the other activity bindings here, it keeps no view model
 * field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of activity_web_view: the included page and the toolbar.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ContentWebViewBinding content;
    public final MaterialToolbar toolbar;

    public ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount, ContentWebViewBinding content, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
}
