/*
 * Gives a data-binding view-model fragment member injection through a lazily built component
 * manager, and keeps a wrapped context for it. Both onAttach overloads call
 * initializeComponentContext, which only acts while componentContext is null, so members are
 * injected once per instance. generatedComponent builds the manager with double-checked locking on
 * componentManagerLock and then asks it for the component. The Activity overload first checks that
 * a repeated attach comes from the same activity. Before the first attach getContext returns null,
 * because it returns the wrapper and not the host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;

/**
 * Base fragment for fragments whose members are injected by Hilt. On the first attach it wraps the
 * host context in a component context and injects the fragment.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseViewModelFragment<T, V> implements GeneratedComponentManagerHolder<Object> {

  public ContextWrapper componentContext;
  /**
   * volatile, so a manager assigned inside the lock is fully visible to threads that see it
   * non-null outside the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext returns componentContext,
      // which is still null at this point.
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      ((InjectableFragmentInjector) generatedComponent()).inject((InjectableFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  /** Prefers the Hilt-provided factory and falls back to the default one. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = MiscUtils.getFragmentViewModelFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the superclass inflater and this fragment in a new FragmentContextWrapper
    // and returns an inflater built from that wrapper.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    MiscUtils.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
