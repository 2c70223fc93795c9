/*
 * Binds the web view content layout. Slot 0 is the SwipeRefreshLayout root and slot 1 is the web
 * view. It stores a WebViewModel but binds no expression from it: executeBindings only clears the
 * dirty flag, and setting the view model neither marks the binding dirty nor requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midelia.auditing.ui.webview.WebViewModel;
import com.valrivex.BR;
import com.valrivex.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding for content_web_view: index 0 the pull-to-refresh root, 1 the web view.
 */
public class WebViewContentBinding extends ContentWebViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the web view needs an id here, because the root always fills slot 0.
        VIEW_IDS.put(R.id.webView, 1);
    }

    public WebViewModel viewModel;
    public long mDirtyFlags = -1;

    public WebViewContentBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, matching the root and the single id in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private WebViewContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SwipeRefreshLayout) bindings[0], (AdvancedWebView) bindings[1]);
        this.swipeRefreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(WebViewModel viewModel) {
        // Only the field is stored. No flag is raised and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports work until the next executeBindings pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. No view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
