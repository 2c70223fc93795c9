/*
 * Base fragment that supplies a lazily built dependency component, wraps its context for layout
 * inflation, and injects itself on first attach. Both onAttach overloads call
 * initializeComponentContext, whose wrapping and injection run only while baseContext is null, so
 * repeated attaches inject once. getContext returns that wrapper, so it is null before the first
 * attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;

public abstract class BaseHiltFragment2<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements ComponentHolder<Object> {
    public ContextWrapper baseContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void initializeComponentContext() {
        if (this.baseContext == null) {
            this.baseContext = new InflaterContextWrapper(super.getContext(), this);
            ((ProjectListFragmentInjector) generatedComponent()).inject((ProjectListFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.baseContext;
    }

    @Override
    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from MiscUtils when it returns one, otherwise the inherited default.
        ModelProvider.Factory fragmentViewModelFactory = MiscUtils.getFragmentViewModelFactory(this);
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new InflaterContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // unnamed.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check inside the lock stops two threads from each creating a
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Rejects a second attach to a different activity; a null baseContext means this is the
        // first attach, which always passes.
        MiscUtils.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
