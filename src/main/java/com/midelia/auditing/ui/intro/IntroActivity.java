/*
 * Runs a five-slide onboarding flow that asks for media and camera permissions, lets the user pick
 * a language once, and then hands over to the main screen. onCreate styles the window, attaches
 * itself to IntroViewModel as its view, adds the slides and permission requests, and shows the
 * language dialog only while the repository says no language has been chosen. Choosing a language
 * writes the code and the chosen flag to the repository and recreates the activity. Done or Skip
 * marks the intro completed and opens MainActivity on tab 0. When a permission is reported
 * disabled and the system would show no rationale, a dialog offers the app's settings page.
 */
package com.midelia.auditing.ui.intro;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midelia.auditing.ui.main.MainActivity;
import com.github.appintro.AppIntroCustomLayoutFragment;
import com.valrivex.R;

import java.util.Arrays;

import unnamed.ActivityComponentManager;
import unnamed.BaseIntroActivity;
import unnamed.IntroView;
import unnamed.LanguageDialogFragment;
import unnamed.LanguageSelectionListener;

public class IntroActivity extends BaseIntroActivity implements LanguageSelectionListener, IntroView {

  /**
   * Read in onCreate, onLanguageSelected, onDonePressed and onSkipPressed without a null check, so
   * it must be set before onCreate runs; its repository holds the language and intro-completed
   * flags.
   */
  public IntroViewModel viewModel;
  /**
   * Tab id passed to MainActivity; in MainActivity.showTab, 0 selects the projects tab.
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * Last dialog built by showPermissionDialog, kept so that a second call while it is still
   * showing does nothing.
   */
  public AlertDialog dialog;

  @Override
  public void openMainScreen() {
    startActivity(MainActivity.createIntent(this, DEFAULT_VALUE));
    // Finishing removes the intro from the back stack, so Back from the main screen does not
    // return here.
    finish();
  }

  @Override
  public void restart() {
    // recreate reruns onCreate; because onLanguageSelected has already set the chosen flag, the
    // language dialog is not shown again.
    recreate();
  }

  @Override
  public void onLanguageSelected(String lang) {
    // Both values are written before the restart so the recreated activity reads them.
    viewModel.repository.setLangCode(lang);
    viewModel.repository.setLanguageChosen(true);
    // getView is null when no view is attached; the choice is then saved but the activity is not
    // recreated.
    if (viewModel.getView() != null) {
      viewModel.getView().restart();
    }
  }

  public void showPermissionDialog(String title, String message, String posBtnLabel, String negBtnLabel) {
    if (dialog != null && dialog.isShowing()) return;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(title);
    builder.setMessage(message);
    // Not cancelable, so Back or a tap outside cannot dismiss it; only a button closes it.
    builder.setCancelable(false);
    // Allow opens the app's system settings, where the permission can be granted.
    builder.setPositiveButton(posBtnLabel, (d, which) -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", getPackageName(), null))));
    // With an empty or null label no negative button is added, which leaves Allow as the only way
    // out.
    if (!TextUtils.isEmpty(negBtnLabel)) {
      builder.setNegativeButton(negBtnLabel, (d, which) -> d.dismiss());
    }
    dialog = builder.create();
    dialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme and the no-title feature must be set before super.onCreate, because a window
    // feature has to be requested before any content is added.
    setTheme(R.style.AppTheme_NoActionBar);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setIndicatorColor(Color.BLACK, Color.GRAY);
    setIndicatorEnabled(true);
    setColorSkipButton(Color.BLACK);
    setColorDoneText(Color.BLACK);
    setNextArrowColor(Color.BLACK);
    setColorSkipButton(Color.BLACK);
    // Attached before the slides and the dialog so that onDonePressed, onSkipPressed and
    // onLanguageSelected can reach this activity through viewModel.getView().
    viewModel.attachView(this);
    addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_1));
    addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_2));
    addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_3));
    addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_4));
    addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_5));
    // From API 33 image access uses READ_MEDIA_IMAGES, and older versions ask for both external
    // storage permissions; the camera request is the same in both branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      askForPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 2, true);
      askForPermissions(new String[]{Manifest.permission.CAMERA}, 3, true);
    } else {
      askForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2, true);
      askForPermissions(new String[]{Manifest.permission.CAMERA}, 3, true);
    }

    // This block runs only until a language is chosen; once onLanguageSelected sets the flag,
    // later launches skip it.
    if (!viewModel.repository.isLanguageChosen()) {
      String[] languages = getResources().getStringArray(R.array.languages);
      String[] langCodes = getResources().getStringArray(R.array.lang_code);
      String selectedLang = viewModel.repository.getLangCode();
      // languages and lang_code are passed as parallel arrays, so the index of the stored code
      // picks the matching name; indexOf gives -1 when the code is not in the list.
      int defaultPosition = Arrays.asList(langCodes).indexOf(selectedLang);

      FragmentManager fm = getSupportFragmentManager();
      // After a configuration change the FragmentManager restores the shown dialog itself but not
      // its listener field, so the listener is reconnected and no second dialog is created.
      Fragment restored = fm.findFragmentByTag("LanguageDialog");
      if (restored instanceof LanguageDialogFragment) {
        ((LanguageDialogFragment) restored).listener = this;
        return;
      }
      LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
      languageDialogFragment.listener = this;
      Bundle args = new Bundle();
      args.putStringArray("LANGUAGES", languages);
      args.putStringArray("LANGUAGES_CODE", langCodes);
      args.putInt("SELECTED", defaultPosition);
      languageDialogFragment.setArguments(args);
      // This tag is the one the lookup above searches for.
      languageDialogFragment.show(fm, "LanguageDialog");
    }
  }

  @Override
  public void onDonePressed(Fragment currentFragment) {
    super.onDonePressed(currentFragment);
    // Completion is stored before MainActivity is opened.
    viewModel.repository.setIntroCompleted(true);
    if (viewModel.getView() != null) {
      viewModel.getView().openMainScreen();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onSkipPressed(Fragment currentFragment) {
    super.onSkipPressed(currentFragment);
    // Skip is handled the same way as Done.
    viewModel.repository.setIntroCompleted(true);
    if (viewModel.getView() != null) {
      viewModel.getView().openMainScreen();
    }
  }

  @Override
  public void onUserDeniedPermission(String permissionName) {
    super.onUserDeniedPermission(permissionName);
  }

  @Override
  public void onUserDisabledPermission(String permissionName) {
    super.onUserDisabledPermission(permissionName);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // shouldShowRequestPermissionRationale returns false once the user has blocked further
      // requests, so the system prompt can no longer appear and the user is sent to settings
      // instead.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
        showPermissionDialog(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.allow), getString(R.string.cancel));
      }
    } else {
      if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
        showPermissionDialog(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.allow), getString(R.string.cancel));
      }
    }
  }

  @Override
  public void onUserRequestedPermissionsDialog() {
    super.onUserRequestedPermissionsDialog();
  }

  @Override
  public void inject() {
    // Builds the generated component for this activity and has it inject this instance.
    new ActivityComponentManager(this).generatedComponent().injectIntroActivity(this);
  }
}
