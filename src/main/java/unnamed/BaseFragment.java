/*
 * Fragment counterpart of the activity base. The order runs onAttach (host captured, then
 * injection), onCreate (options menu), onCreateView (layout inflated but not attached) and
 * onViewCreated, where the model is bound with the view's lifecycle owner and bindings are
 * flushed. The host reference is cleared on detach, so the dialog helpers only act between attach
 * and detach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valrivex.BR;

/**
 * Base of the tab and page fragments: inflates the layout through data binding and binds the view
 * model to its {@code viewModel} variable once the view is created. Loading and alert dialogs go
 * through the hosting {@link BaseActivity}.
 *
 * @param <B> the layout's binding
 * @param <VM> the fragment's view model
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM> extends Fragment
    implements GeneratedComponentManagerHolder<FragmentComponentBase> {

  public B binding;
  public BaseActivity baseActivity;
  public final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  /** This fragment's component, inside its activity's; its injectXxx sets the fragment's members. */
  @Override
  public FragmentComponentBase generatedComponent() {
    return componentManager.generatedComponent();
  }

  /** The factory over the graph's view-model map, else the default one. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = MiscUtils.getFragmentViewModelFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  public abstract int getLayoutId();

  public abstract VM getViewModel();

  /** The binding variable the view model is set on. */
  public int getBindingVariable() {
    return BR.viewModel;
  }

  /**
   * Sets the fragment's members from the object graph (its view model and the objects it is
   * given). Runs on attach, before the view is created.
   */
  public void inject() {
  }

  /** Runs in onCreate: fragments with a menu call setHasOptionsMenu here. */
  public void setupOptionsMenu() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that is not a BaseActivity leaves baseActivity null, and the dialog helpers below
    // then do nothing.
    if (context instanceof BaseActivity) {
      baseActivity = (BaseActivity) context;
    }
    // Injection runs here, before any view exists, so getViewModel has its members when
    // onViewCreated reads it.
    inject();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupOptionsMenu();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setVariable(getBindingVariable(), getViewModel());
    // The view's lifecycle is used, not the fragment's, so layout observers stop when the view is
    // destroyed while the fragment lives on, for example on the back stack.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.executePendingBindings();
  }

  @Override
  public void onDetach() {
    // Cleared so the fragment does not keep a reference to the activity after detaching.
    baseActivity = null;
    super.onDetach();
  }

  public void showLoading() {
    if (baseActivity != null) {
      baseActivity.showLoading();
    }
  }

  public void hideLoading() {
    if (baseActivity != null) {
      baseActivity.hideLoading();
    }
  }

  public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel,
      AlertDialogHelper.Callback callback) {
    if (baseActivity != null) {
      baseActivity.showAlertDialog(title, message, positiveLabel, negativeLabel, callback);
    }
  }
}
