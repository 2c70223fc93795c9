package com.midelia.auditing.ui.webview;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.valrivex.R;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

import unnamed.BaseWebActivity;
import unnamed.ColorResolver;
import unnamed.WebViewActivityBinding2;
import unnamed.WebViewClientImpl;

/**
 * Shows the page from the "url" extra, with the "title" extra in the toolbar.
 */
public class WebViewActivity extends BaseWebActivity implements AdvancedWebView.Listener, SwipeRefreshLayout.OnRefreshListener {

    public String url;
    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;
    public String title;
    public WebViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public void initViews() {
        viewModel.attachView(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setSupportActionBar(((WebViewActivityBinding2) viewDataBinding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().s(title);
            getSupportActionBar().m(true);
        }

        WebViewActivityBinding2 binding = (WebViewActivityBinding2) viewDataBinding;
        AdvancedWebView webView = binding.content.webView;
        // Hand this activity to the web view as its host and listener
        webView.j = new WeakReference<>(this);
        webView.k = this;
        webView.q = 51426;

        binding.content.webView.setGeolocationEnabled(false);
        binding.content.webView.setMixedContentAllowed(true);
        binding.content.webView.setThirdPartyCookiesEnabled(true);
        binding.content.webView.setCookiesEnabled(true);
        binding.content.webView.setDesktopMode(false);
        binding.content.webView.setWebViewClient(new WebViewClientImpl(WebViewActivity.this, binding));
        // onReceivedTitle only defers to the default, so page titles never replace the toolbar
        // title.
        binding.content.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String passedTitle) {
                super.onReceivedTitle(view, passedTitle);
            }
        });
        binding.content.webView.v.put("X-Requested-With", "");
        binding.content.webView.loadUrl(url);
        // The spinner shows at once for the first load.
        binding.content.swipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh calls back into this activity.
        binding.content.swipeRefreshLayout.setOnRefreshListener(this);

        // The spinner cycles through primary, grey, primary.
        binding.content.swipeRefreshLayout.setColorSchemeColors(
                ColorResolver.getColor(WebViewActivity.this, R.color.colorPrimary),
                ColorResolver.getColor(WebViewActivity.this, R.color.colorGrey),
                ColorResolver.getColor(WebViewActivity.this, R.color.colorPrimary));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only when there is none.
        if (((WebViewActivityBinding2) viewDataBinding).content.webView.canGoBack()) {
            ((WebViewActivityBinding2) viewDataBinding).content.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        WebView webView = ((WebViewActivityBinding2) viewDataBinding).content.webView;
        // Detach the web view from its parent before destroying it
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        // Each cleanup step swallows its own exception, so destroy() and super.onDestroy() still
        // run. The order is detach, clear children, destroy, then the super call.
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        webView.destroy();
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            // Up finishes without setting a result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        ((WebViewActivityBinding2) viewDataBinding).content.webView.onPause();
        // The web view is paused before the activity's own onPause.
        super.onPause();
    }


}
