/*
 * The base keeps one ActivityComponentManager per activity and hands generatedComponent to it.
 * onCreate runs injection and window setup first, then inflates the layout, binds the model, makes
 * the activity the lifecycle owner and flushes bindings, and only then calls setupViews. The
 * loading dialog is a single field-held Dialog that is replaced on each show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valrivex.BR;
import com.valrivex.R;

/**
 * Base of every screen: sets the layout through data binding, binds the view model to the
 * layout's {@code viewModel} variable, then calls {@link #setupViews()}. It shows the loading and
 * alert dialogs, hides the keyboard, checks and asks permissions, and applies the chosen language.
 *
 * @param <B> the layout's binding
 * @param <VM> the screen's view model
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM> extends AppCompatActivity
    implements GeneratedComponentManagerHolder<ActivityComponentBase> {

  public B binding;
  public Dialog progressDialog;
  public final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  /** This screen's component of the object graph; its injectXxx sets the screen's members. */
  @Override
  public ActivityComponentBase generatedComponent() {
    return componentManager.generatedComponent();
  }

  /** The factory over the graph's view-model map, else the default one. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null factory from the graph falls back to the superclass default.
    ViewModelProvider.Factory factory = MiscUtils.getActivityViewModelFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  public abstract int getLayoutId();

  public abstract VM getViewModel();

  /** The binding variable the view model is set on. */
  public int getBindingVariable() {
    return BR.viewModel;
  }

  /**
   * Sets the screen's members from the object graph (its view model and the objects it is given).
   * Runs first in onCreate, before the binding is set up.
   */
  public void inject() {
  }

  /** Runs before the content view is set: window flags, theme. */
  public void prepareWindow() {
  }

  /** Runs once the binding is set up. */
  public void setupViews() {
  }

  @Override
  public void attachBaseContext(Context base) {
    // The wrap happens here because attachBaseContext runs before onCreate, so every resource the
    // activity loads already comes through the wrapped context.
    super.attachBaseContext(LocaleHelper.wrap(base));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Both run before super.onCreate. Members set by inject are in place before getViewModel is
    // read below, and window settings are applied before the content view is set.
    inject();
    prepareWindow();
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    binding.setVariable(getBindingVariable(), getViewModel());
    // Lets LiveData used in the layout update the views according to the activity's lifecycle.
    binding.setLifecycleOwner(this);
    // Applies the first bind right away, so setupViews finds populated views.
    binding.executePendingBindings();
    setupViews();
  }

  public void showLoading() {
    // Any dialog that is showing is cancelled first, so at most one loading dialog is visible.
    hideLoading();
    progressDialog = new Dialog(this);
    progressDialog.setContentView(R.layout.progress_dialog);
    if (progressDialog.getWindow() != null) {
      progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // Neither back nor outside taps close it; only hideLoading does.
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();
  }

  public void hideLoading() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.cancel();
    }
  }

  /** A null negative label shows only the positive button; a null callback just closes. */
  public void showAlertDialog(String title, String message, String positiveLabel, String negativeLabel,
      AlertDialogHelper.Callback callback) {
    // Not cancelable, so only a button closes the dialog. Each button dismisses the dialog before
    // it runs the callback.
    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveLabel, (dialog, which) -> {
          dialog.dismiss();
          if (callback != null) {
            callback.onPositiveClick();
          }
        });
    if (negativeLabel != null) {
      builder.setNegativeButton(negativeLabel, (dialog, which) -> {
        dialog.dismiss();
        if (callback != null) {
          callback.onNegativeClick();
        }
      });
    }
    builder.show();
  }

  public void hideKeyboard() {
    View view = getCurrentFocus();
    // Without a focused view there is no window token to hide the keyboard from, so nothing
    // happens.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  public boolean hasPermission(String permission) {
    // Before Marshmallow, permissions are granted at install time, so the check reports true.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public void requestPermissionsSafely(String[] permissions, int requestCode) {
    // On older versions no request is made, so no result callback follows.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestPermissions(permissions, requestCode);
    }
  }
}
