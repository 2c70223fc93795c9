/*
 * Abstract binding base for the web view content, holding the pull-to-refresh layout and the
 * AdvancedWebView inside it. It declares no variable setter, so the subclass only supplies the
 * views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Views of content_web_view: the pull-to-refresh layout and the web view in it.
 */
public abstract class ContentWebViewBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AdvancedWebView webView;

    public ContentWebViewBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, AdvancedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
