/*
 * Base fragment for screens built with data binding. Subclasses supply a layout id and a
 * view-model factory, and the factory is called in onCreate. The inflated layout is bound in
 * onCreateView and kept in binding for subclasses to use. An empty onAttached hook runs on attach,
 * fired from whichever onAttach overload applies at the device's API level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.base.BaseViewModel;

public abstract class BaseBindingFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment {
  
  public T binding;

  public static final int ID = 0;

  public BaseBindingFragment() {}
  
  @Override
  @TargetApi(23)
  public void onAttach(Context context) {
    super.onAttach(context);
    onAttached();
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Below API 23 this overload also fires the hook; from API 23 on, only the Context overload
    // fires it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
      onAttached();

    }
  }
  
  public void onAttached() {}
  
  public abstract V createViewModel();
  
  public abstract int getLayoutId();
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createViewModel();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates without attaching to the container, because the fragment manager adds the returned
    // root view itself.
    this.binding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
    return this.binding.getRoot();
  }
}
