/*
 * WebView client that turns off WebViewActivity's pull-to-refresh indicator whenever a page
 * finishes loading.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midelia.auditing.ui.webview.WebViewActivity;

/**
 * Stops the pull-to-refresh spinner of WebViewActivity once a page has loaded.
 */
public class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;
    public final WebViewActivityBinding binding;

    public WebViewClientImpl(WebViewActivity activity, WebViewActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs the default page-finished handling first.
        super.onPageFinished(view, url);
        // Runs on every finished page, including reloads, so each pull-to-refresh is ended once
        // its load completes.
        binding.content.swipeRefreshLayout.setRefreshing(false);
    }
}
