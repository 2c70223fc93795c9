package com.midelia.auditing.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valrivex.R;

import java.util.concurrent.Executor;

import unnamed.AppLogger;
import unnamed.AppUpdateComponent;
import unnamed.AppUpdateInfo;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateModule;
import unnamed.BackStackTransaction;
import unnamed.BaseViewModelActivity;
import unnamed.CompleteListenerEntry;
import unnamed.InstallClickListener;
import unnamed.InstallStateListener;
import unnamed.MainLayoutBinding;
import unnamed.MoreFragment;
import unnamed.PlayCoreHelper;
import unnamed.PlayServices;
import unnamed.PlayServicesVersion;
import unnamed.PlayTask;
import unnamed.PlayTaskExecutors;
import unnamed.ProjectListFragment;
import unnamed.RatingErrorHandler;
import unnamed.ReportListFragment;
import unnamed.ResourceCompat;
import unnamed.ReviewFlowListener;
import unnamed.ReviewManager;
import unnamed.ReviewService;
import unnamed.SettingsFragment;
import unnamed.SupportFragmentManager;
import unnamed.TokenCompleteListener;
import unnamed.UpdateInfoListener;

/**
 * Main screen with four tabs switched from the bottom navigation. During setup it also checks for
 * an in-app update and requests a review flow.
 */
public class MainActivity extends BaseViewModelActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

  public static final String TAG = MainActivity.class.getSimpleName();
  public AppUpdateManager appUpdateManager;
  public MainViewModel viewModel;

  /**
   * tabId is a showTab position from 0 to 3. Any other value leaves the content area without a tab
   * fragment.
   */
  public static Intent createIntent(Context context, int tabId) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("selectedTab", tabId);
    return intent;
  }

  public InstallStateListener installStateListener = new InstallStateListener() {
    @Override
    public void onStateUpdate(Object o) {
      InstallState state = (InstallState) o;
      // DOWNLOADED prompts the user to install. INSTALLED ends listening, since no further states
      // are expected. Other states are only logged.
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
        showInstallSnackbar();
      } else if (state.installStatus() == InstallStatus.INSTALLED) {
        if (appUpdateManager != null) {
          appUpdateManager.unregisterListener(installStateListener);
        }
      } else {
        AppLogger.forTag(TAG).log("InstallStateUpdatedListener: state: " + state.installStatus());
      }
    }
  };

  public final void showInstallSnackbar() {
    View menuItemView = findViewById(R.id.main_content);
    // LENGTH_INDEFINITE keeps the snackbar on screen until its action is used or it is dismissed.
    Snackbar snackbar = Snackbar.make(menuItemView, "New app is ready!", Snackbar.LENGTH_INDEFINITE)
        .setAction("Install", new InstallClickListener(this))
        .setActionTextColor(ResourceCompat.getColor(this, R.color.colorGrey));
    snackbar.show();
  }

  public final void showTab(int tabPositionId) {
    // Positions outside 0 to 3 match no case, so the title and fragment stay as they were.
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
    // The binding's toolbar is installed as the action bar on every call, before its title is set.
    setSupportActionBar(((MainLayoutBinding) binding).toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // This removes the listener registered in setupView, so no install states are delivered while
    // the activity is stopped.
    if (appUpdateManager != null) {
      appUpdateManager.unregisterListener(installStateListener);
    }
  }

  @Override
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void setupView() {
    viewModel.attachView(this);
    setToolbarTitle(getString(R.string.app_name));
    // When the extra is missing, tab 0 (projects) is shown.
    showTab(getIntent().getIntExtra("selectedTab", 0));
    ((MainLayoutBinding) binding).bottomNav.setOnNavigationItemSelectedListener(this);
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(TokenCompleteListener.INSTANCE);
    AppUpdateComponent appUpdateComponent;
    // The shared update component is created lazily under the class lock, so concurrent callers
    // build only one instance.
    synchronized (PlayCoreHelper.class) {
      if (PlayCoreHelper.appUpdateComponent == null) {
        Context applicationContext = getApplicationContext();
        // The application context is preferred, and the activity is used when it is null.
        AppUpdateModule appUpdateModule = new AppUpdateModule(applicationContext == null ? this : applicationContext);
        PlayCoreHelper.checkBuilderRequirement(appUpdateModule, AppUpdateModule.class);
        PlayCoreHelper.appUpdateComponent = new AppUpdateComponent(appUpdateModule);
      }
      appUpdateComponent = PlayCoreHelper.appUpdateComponent;
    }
    AppUpdateManager appUpdateManager = appUpdateComponent.appUpdateManagerProvider.get();
    this.appUpdateManager = appUpdateManager;
    // Before starting an update, register a listener for updates.
    appUpdateManager.registerListener(installStateListener);
    // Requests the current update info.
    PlayTask<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    // The update info result is delivered on the main thread.
    appUpdateInfoTask.addOnSuccessListener(PlayTaskExecutors.MAIN_THREAD, new UpdateInfoListener(this));

    boolean isPlayStoreAvailable = false;
    try {
      // A missing Play Store package (NameNotFoundException) or a disabled one both leave
      // isPlayStoreAvailable false.
      ApplicationInfo ai = getPackageManager().
          getPackageInfo("com.android.vending", 0).applicationInfo;
      isPlayStoreAvailable = ai.enabled;
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    if (isPlayStoreAvailable) {
      // A nonzero result or any exception from the availability check leaves the review flow
      // unrequested.
      boolean isApiEnabled = false;
      try {
        // 0 means the services are available
        if (PlayServices.INSTANCE.isGooglePlayServicesAvailable(this, PlayServicesVersion.MIN_VERSION) == 0) {
          isApiEnabled = true;
        }
      } catch (Exception ignored) {
      }
      try {
        if (isApiEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // Set the necessary components to ENABLED
          PlayCoreHelper.setComponentEnabled(getPackageManager(),
              new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
          Context applicationContext = getApplicationContext();
          Context context = applicationContext == null ? this : applicationContext;
          ReviewManager reviewManager = new ReviewManager(new ReviewService(context));
          PlayTask flow = reviewManager.requestReviewFlow();
          ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this, reviewManager);
          Executor executor = PlayTaskExecutors.MAIN_THREAD;
          // Registers the completion listener and delivers the result if the task is already complete
          flow.listenerQueue.add(new CompleteListenerEntry<>(executor, reviewFlowListener));
          flow.flushListeners();
          // Failures of the review flow request go to RatingErrorHandler on the main thread.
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
    // The current primary fragment is detached rather than removed, so its instance survives and
    // is re-attached by tag when its tab is chosen again.
    SupportFragmentManager fragmentManager = getSupportFragmentManager();
    BackStackTransaction fragmentTransaction = new BackStackTransaction(fragmentManager);
    Fragment currentFragment = fragmentManager.primaryNavigationFragment;
    if (currentFragment != null) {
      fragmentTransaction.detach(currentFragment);
    }
    Fragment existFragment = fragmentManager.findFragmentByTag(tag);
    if (existFragment == null) {
      // 1 is the add operation
      fragmentTransaction.add(R.id.frame_container, fragment, tag, 1);
    } else {
      fragmentTransaction.attach(existFragment);
      // When a fragment with this tag already exists it is reused, and the freshly created one is
      // dropped.
      fragment = existFragment;
    }
    // Marking the shown fragment as primary lets the next call find and detach it.
    fragmentTransaction.setPrimaryNavigationFragment(fragment);
    fragmentTransaction.reorderingAllowed = true;
    fragmentTransaction.commit();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public int getNavigationMode() {
    return 1;
  }
}
