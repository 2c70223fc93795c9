/*
 * Shows a web page inside an AdvancedWebView, with the URL and toolbar title taken from the "url"
 * and "title" extras. setupViews configures the view, starts loading and shows the refresh
 * spinner. Pull-to-refresh reloads the page, and back steps through the page history first. The
 * lifecycle methods pause, resume and finally tear down the web view.
 */
package com.midelia.auditing.ui.webview;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.valrivex.R;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

import unnamed.BaseActivity;
import unnamed.WebViewActivityBinding;
import unnamed.WebViewClientImpl;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, WebViewModel> implements AdvancedWebView.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once in setupViews; null if the caller sent no "url" extra.
     */
    public String url;
    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;
    public String title;
    public WebViewModel viewModel;

    @Override
    public WebViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    public int getNavigationType() {
        return 1;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AdvancedWebView webView = binding.content.webView;
        // Hand this activity to the web view as its host and listener
        webView.setListener(this, this);

        binding.content.webView.setGeolocationEnabled(false);
        // Lets pages served over HTTPS load resources over plain HTTP.
        binding.content.webView.setMixedContentAllowed(true);
        binding.content.webView.setThirdPartyCookiesEnabled(true);
        binding.content.webView.setCookiesEnabled(true);
        binding.content.webView.setDesktopMode(false);
        // The client receives the whole binding, so it can reach other views such as the refresh
        // layout.
        binding.content.webView.setWebViewClient(new WebViewClientImpl(WebViewActivity.this, binding));
        // The override only calls super, so page titles never replace the toolbar title set from
        // the extra.
        binding.content.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String passedTitle) {
                super.onReceivedTitle(view, passedTitle);
            }
        });
        binding.content.webView.addHttpHeader("X-Requested-With", "");
        binding.content.webView.loadUrl(url);
        // The spinner is turned on by hand because the first load is not started by a swipe.
        binding.content.swipeRefreshLayout.setRefreshing(true);
        binding.content.swipeRefreshLayout.setOnRefreshListener(this);

        binding.content.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(WebViewActivity.this, R.color.colorPrimary),
                ContextCompat.getColor(WebViewActivity.this, R.color.colorGrey),
                ContextCompat.getColor(WebViewActivity.this, R.color.colorPrimary));
    }

    // Pull-to-refresh loads the page again; the client stops the spinner when it has loaded.
    @Override
    public void onRefresh() {
        binding.content.webView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the activity only when there is no earlier
        // page.
        if (binding.content.webView.canGoBack()) {
            binding.content.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        WebView webView = binding.content.webView;
        // Detach the web view from its parent before destroying it
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        // destroy runs after detaching and clearing children, and before super.onDestroy, whatever
        // the two guarded steps threw.
        webView.destroy();
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            // Up only finishes; unlike back, it does not step through the page history.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // The web view pauses before the activity does and resumes after it, mirroring the order
        // of the two callbacks.
        binding.content.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.content.webView.onResume();
    }


    @Override
    public void inject() {
        generatedComponent().injectWebViewActivity(this);
    }
}
