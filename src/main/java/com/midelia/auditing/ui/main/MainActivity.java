/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and four tabs (projects, reports,
 * settings, more) shown as fragments in one container. setupViews opens the tab named in the
 * launch intent, wires up the navigation bar, requests a messaging token and registers for in-app
 * update state. When the store app and Google Play services are available, it also starts an
 * in-app review flow. Tab switches go through showTab and showFragment, which detaches the current
 * fragment and reuses an earlier one found by tag. The install-state listener offers an install
 * snackbar once an update is downloaded and is unregistered when the update is installed or in
 * onStop.
 */
package com.midelia.auditing.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valrivex.R;

import java.util.concurrent.Executor;

import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.InstallClickListener;
import unnamed.MainLayoutBinding;
import unnamed.MoreFragment;
import unnamed.ProjectListFragment;
import unnamed.RatingErrorHandler;
import unnamed.ReportListFragment;
import unnamed.ReviewFlowListener;
import unnamed.SettingsFragment;
import unnamed.TokenCompleteListener;
import unnamed.UpdateInfoListener;

public class MainActivity extends BaseActivity<MainLayoutBinding, MainViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Log tag used by the install-state listener.
   */
  public static final String TAG = MainActivity.class.getSimpleName();
  /**
   * Set in setupViews and null before that, which is why the listener and onStop check it.
   */
  public AppUpdateManager appUpdateManager;
  public MainViewModel viewModel;

  /**
   * tabId is stored under selectedTab and read by setupViews, which falls back to 0 (projects)
   * when the extra is absent; values outside 0 to 3 make showTab show nothing.
   */
  public static Intent createIntent(Context context, int tabId) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("selectedTab", tabId);
    return intent;
  }

  /**
   * Reacts to in-app update progress: DOWNLOADED offers the install, INSTALLED removes this
   * listener, and any other state is only logged.
   */
  public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
    @Override
    public void onStateUpdate(InstallState state) {
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
        showInstallSnackbar();
      } else if (state.installStatus() == InstallStatus.INSTALLED) {
        if (appUpdateManager != null) {
          appUpdateManager.unregisterListener(installStateListener);
        }
      } else {
        AppLogger.tag(TAG).i("InstallStateUpdatedListener: state: " + state.installStatus());
      }
    }
  };

  public final void showInstallSnackbar() {
    // The snackbar is anchored to main_content and stays until the user acts on it; its Install
    // action is handled by InstallClickListener.
    View menuItemView = findViewById(R.id.main_content);
    Snackbar snackbar = Snackbar.make(menuItemView, "New app is ready!", Snackbar.LENGTH_INDEFINITE)
        .setAction("Install", new InstallClickListener(this))
        .setActionTextColor(ContextCompat.getColor(this, R.color.colorGrey));
    snackbar.show();
  }

  /**
   * Sets the toolbar title and then shows the tab's fragment. A new fragment is built on each
   * call, but showFragment discards it when a fragment with that tag already exists.
   */
  public final void showTab(int tabPositionId) {
    switch (tabPositionId) {
      case 0:
        setToolbarTitle(getString(R.string.projects));
        showFragment(new ProjectListFragment(), ProjectListFragment.TAG);
        break;
      case 1:
        setToolbarTitle(getString(R.string.reports));
        showFragment(new ReportListFragment(), ReportListFragment.TAG);
        break;
      case 2:
        setToolbarTitle(getString(R.string.settings));
        showFragment(new SettingsFragment(), SettingsFragment.TAG);
        break;
      case 3:
        setToolbarTitle(getString(R.string.more));
        showFragment(new MoreFragment(), MoreFragment.TAG);
        break;
    }
  }

  public final void setToolbarTitle(String title) {
    // setSupportActionBar runs on every title change, so binding.toolbar is installed even on the
    // first call; getSupportActionBar can still return null, hence the check.
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops install-state callbacks while the activity is stopped; the listener is registered in
    // setupViews.
    if (appUpdateManager != null) {
      appUpdateManager.unregisterListener(installStateListener);
    }
  }

  @Override
  public MainViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void setupViews() {
    viewModel.attachView(this);
    // The app name shows only briefly, because showTab replaces it with the tab title unless
    // selectedTab is outside 0 to 3.
    setToolbarTitle(getString(R.string.app_name));
    // Example: createIntent(context, 0) from the intro shows ProjectListFragment under the
    // projects title.
    showTab(getIntent().getIntExtra("selectedTab", 0));
    binding.bottomNav.setOnNavigationItemSelectedListener(this);
    // The token result is handled by the shared TokenCompleteListener instance.
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(TokenCompleteListener.INSTANCE);
    Context updateContext = getApplicationContext();
    // Falls back to the activity itself when getApplicationContext returns null.
    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(updateContext == null ? this : updateContext);
    this.appUpdateManager = appUpdateManager;
    // Before starting an update, register a listener for updates.
    appUpdateManager.registerListener(installStateListener);
    // Requests the current update info.
    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    // UpdateInfoListener runs on the main thread, and only when the update info request succeeds.
    appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this));

    // Stays false when the package is missing (NameNotFoundException) or disabled, and then the
    // review flow is skipped entirely.
    boolean isPlayStoreAvailable = false;
    try {
      ApplicationInfo ai = getPackageManager().
          getPackageInfo("com.android.vending", 0).applicationInfo;
      isPlayStoreAvailable = ai.enabled;
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    if (isPlayStoreAvailable) {
      // Any exception from the availability check leaves this false.
      boolean isApiEnabled = false;
      try {
        // 0 means the services are available
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
          isApiEnabled = true;
        }
      } catch (Exception ignored) {
      }
      // Any exception from enabling the component or starting the review is caught here, and the
      // rest of the screen is unaffected.
      try {
        // The review is attempted only when Play services report success and the device runs
        // Lollipop or newer.
        if (isApiEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // Set the necessary components to ENABLED
          getPackageManager().setComponentEnabledSetting(
              new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
          // Same fallback to the activity as for the update manager; DONT_KILL_APP above keeps the
          // process alive while the component state changes.
          Context applicationContext = getApplicationContext();
          Context context = applicationContext == null ? this : applicationContext;
          ReviewManager reviewManager = ReviewManagerFactory.create(context);
          Task<ReviewInfo> flow = reviewManager.requestReviewFlow();
          // ReviewFlowListener receives the same manager that requested the flow.
          ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this, reviewManager);
          Executor executor = TaskExecutors.MAIN_THREAD;
          // Registers the completion listener; it runs at once if the task is already complete
          flow.addOnCompleteListener(executor, reviewFlowListener);
          // Failures go to RatingErrorHandler, also on the main thread.
          flow.addOnFailureListener(executor, RatingErrorHandler.INSTANCE);
        }
      } catch (Exception e) {
        e.getMessage();
      }
    }
  }

  /**
   * Performs the transaction for displaying the fragment
   */
  public void showFragment(Fragment fragment, String tag) {
    // Example: going from projects to reports detaches ProjectListFragment and adds a
    // ReportListFragment; going back to projects detaches that fragment and reattaches the
    // ProjectListFragment found by its tag.
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // Each call sets the primary navigation fragment at the end, so this is the tab currently
    // shown.
    Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
    if (currentFragment != null) {
      // Detaching tears down the view but keeps the fragment in the manager, so a later
      // findFragmentByTag can still return it.
      fragmentTransaction.detach(currentFragment);
    }
    Fragment existFragment = fragmentManager.findFragmentByTag(tag);
    if (existFragment == null) {
      fragmentTransaction.add(R.id.frame_container, fragment, tag);
    } else {
      fragmentTransaction.attach(existFragment);
      fragment = existFragment;
    }
    // Recorded so the next call knows which fragment to detach.
    fragmentTransaction.setPrimaryNavigationFragment(fragment);
    // Lets the manager handle the detach and the add or attach together as one change.
    fragmentTransaction.setReorderingAllowed(true);
    // commit is asynchronous; the switch is applied on a later pass of the main thread.
    fragmentTransaction.commit();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Each bottom navigation item shows the tab of the same position.
    switch (item.getItemId()) {
      case R.id.navigation_projects:
        showTab(0);
        return true;
      case R.id.navigation_reports:
        showTab(1);
        return true;
      case R.id.navigation_settings:
        showTab(2);
        return true;
      case R.id.navigation_more:
        showTab(3);
        return true;
    }
    // Unknown item ids return false, so that item is not shown as selected.
    return false;
  }

  @Override
  public void inject() {
    // Injects through the inherited generatedComponent.
    generatedComponent().injectMainActivity(this);
  }
}
