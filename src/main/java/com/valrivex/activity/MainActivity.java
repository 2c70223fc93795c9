/*
 * Serves as the home screen: each launch or new intent places a fresh HomeFragment in the
 * container and, when the intent is ACTION_VIEW on a readable file, imports that file through
 * ImportFileTask, whose result comes back in onActionComplete. init runs on creation, seeding
 * default status records on first install, then hands the launch intent to handleIntent;
 * onNewIntent reuses handleIntent for later intents. handleIntent also starts
 * LoadDefaultValueService, rebuilds the rating and feedback dialog callbacks and asks for storage,
 * camera and phone-state permissions when any is missing. The AppPreferences file valriVex holds
 * the rating-dialog date and flags these steps read and write.
 */
package com.valrivex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrivex.R;
import com.valrivex.application.MyApp;
import com.valrivex.service.LoadDefaultValueService;
import com.valrivex.utility.AppPreferences;
import com.valrivex.utility.AppUtils;
import com.valrivex.utility.FilePathResolver;
import com.valrivex.utility.MediaPathResolver;

import java.io.File;
import java.util.Date;

import unnamed.DialogCallback;
import unnamed.HomeFragment;
import unnamed.ImportFileTask;
import unnamed.InspectionStore;
import unnamed.ItemAction;
import unnamed.ItemActionListener;
import unnamed.RatingDialog;
import unnamed.StatusRecord;

public class MainActivity extends BaseActivity implements ItemActionListener<ItemAction.ItemActionType> {

    private static final String TAG = "MainActivity";
    private AppPreferences preferences;
    private DialogCallback ratingPromptListener;
    private DialogCallback appStoreListener;
    private DialogCallback feedbackListener;

    /**
     * Called from init and from onNewIntent. Every path puts a fresh HomeFragment in the
     * container. After an import, onActionComplete refreshes or replaces it.
     */
    private void handleIntent(Intent intent) {

        String action = intent.getAction();

        // An intent without an action, or with any action other than ACTION_VIEW (compared
        // ignoring case), only shows a fresh HomeFragment.
        if (!TextUtils.isEmpty(action)) {
            if (action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                // Without write-storage permission no file is read; the user sees the permission
                // message and an empty home screen.
                if (hasStoragePermission()) {
                    if (intent.getData() != null) {
                        String filePath;
                        // Path resolution tries, in order: the legacy resolver below API 19 or the
                        // newer one from 19 on, the fallback resolver when that gives an empty
                        // path, the media resolver if any of those throws, and finally the raw URI
                        // path if that also throws.
                        try {
                            if (Build.VERSION.SDK_INT < 19) {
                                filePath = FilePathResolver.getLegacyPath(this, intent.getData());
                            } else {
                                filePath = FilePathResolver.getPath(this, intent.getData());
                            }
                            if (TextUtils.isEmpty(filePath)) {
                                filePath = FilePathResolver.getFallbackPath(this, intent.getData());
                            }
                        } catch (Exception e) {
                            try {
                                filePath = MediaPathResolver.getPath(this, intent.getData());
                            } catch (Exception e0) {
                                filePath = intent.getData().getPath();
                            }
                        }
                        // A null path becomes an empty name, whose File never exists, so an
                        // unresolved URI ends in the File not found branch.
                        File file = new File(filePath != null ? filePath : "");
                        if (file.exists()) {
                            // runOnUiThread runs the block at once when already on the main thread
                            // and otherwise posts it there, so the fragment swap always happens on
                            // the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                                }
                            });
                            // The fragment is shown first and the import then runs with this
                            // activity as listener; a DONE result refreshes that fragment by tag
                            // in onActionComplete.
                            new ImportFileTask(this, getString(R.string.please_wait), false, this).execute(file);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.showMessage(MainActivity.this, "File not found");
                                    AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.showMessage(MainActivity.this, getString(R.string.something_went_wrong));
                                AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.showMessage(MainActivity.this, getString(R.string.permission_require));
                            AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                        }
                    });

                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                    }
                });

            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.replaceFragment(MainActivity.this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
                }
            });

        }

        // These steps run for every intent, whichever branch was taken above, so each new intent
        // starts the service again and rebuilds the dialog callbacks.
        startService(new Intent(this, LoadDefaultValueService.class));
        createDialogListeners();

        // Requesting permissions also stamps dialog_appear_date with the current time.
        if (!hasAllPermissions()) {
            preferences.putLong("dialog_appear_date", System.currentTimeMillis());
            requestPermissions(1);
        } else {
            if (!preferences.getBoolean("disable_rating_dialog", false)) {
                long currentTime = System.currentTimeMillis();
                // getLong falls back to currentTime, so this is true when no date is stored yet
                // (or the stored one equals this exact millisecond); then the current time is
                // saved as the appearance date, while an earlier stored date is left untouched.
                if (currentTime == preferences.getLong("dialog_appear_date", currentTime)) {
                    preferences.putLong("dialog_appear_date", currentTime);
                }
            }
        }
    }

    /**
     * Inserts one StatusRecord per entry of the statusElements array, each unselected with created
     * and modified dates set to now; an empty array inserts nothing. Runs on a background thread
     * started from init.
     */
    private void importStatusElements() {
        InspectionStore settingsStore = new InspectionStore(this);
        String[] statusNameList = getResources().getStringArray(R.array.statusElements);
        if (statusNameList != null && statusNameList.length > 0) {
            for (int i = 0; i < statusNameList.length; i++) {
                String statusName = statusNameList[i];
                StatusRecord status = new StatusRecord();
                status.setName(statusName);
                status.setSelected(false);
                status.setCreatedDate(new Date());
                status.setModifiedDate(new Date());
                settingsStore.insertStatus(status);
            }
        }
    }

    /**
     * Each callback reads the other listener fields only when a button is clicked, so the
     * assignment order here does not matter as long as this runs before a dialog is shown. In
     * ratingPromptListener a negative answer stamps the date and asks for feedback and a positive
     * one asks for a store rating; a positive store answer sets disable_rating_dialog, which
     * handleIntent checks before touching the date again.
     */
    private void createDialogListeners() {
        ratingPromptListener = new DialogCallback() {
            @Override
            public void onNegativeClick() {
                preferences.putLong("dialog_appear_date", System.currentTimeMillis());
                new RatingDialog(MainActivity.this, "Would you mind giving us some feedback?", "Ok, sure", "No, thanks", feedbackListener, "Feedback").show();
            }

            @Override
            public void onPositiveClick() {
                new RatingDialog(MainActivity.this, "How about a rating on the App Store, then?", "Ok, sure", "No, thanks", appStoreListener, "").show();
            }
        };
        appStoreListener = new DialogCallback() {
            @Override
            public void onNegativeClick() {
                // Declining the store rating only resets the date, leaving disable_rating_dialog
                // false.
                preferences.putLong("dialog_appear_date", System.currentTimeMillis());
            }

            @Override
            public void onPositiveClick() {
                preferences.putBoolean("disable_rating_dialog", true);
                // For a package name ending in ".debug" this yields the base name, e.g.
                // com.valrivex.debug becomes com.valrivex.
                AppUtils.openPlayStore(MainActivity.this, getPackageName().replaceAll(".debug", ""));
            }
        };
        feedbackListener = new DialogCallback() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                sendFeedbackEmail();
            }
        };
    }

    /**
     * Builds a plain-text body of device details and sends it with the log file attached when
     * AppUtils.getLogFile returns one, otherwise with a null attachment path. Spaces are stripped
     * from the manufacturer, e.g. "Big Maker" becomes "BigMaker", and the subject is the
     * emailSubject string, a space and the app version.
     */
    private void sendFeedbackEmail() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer.replaceAll(" ", "");
        int version = Build.VERSION.SDK_INT;
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String model = Build.MODEL;

        String deviceImei = AppUtils.getDeviceImei(this);
        File log = AppUtils.getLogFile(this);
        AppUtils.sendEmail(this, getString(R.string.auditBrickMailId), getString(R.string.emailSubject) + " " + MyApp.getInstance().getAppVersion(), "Device Manufacturer : " + manufacturer + "\n" +
                "OS Version : " + version + "\n" +
                "Device Id : " + deviceId + "\n" +
                "platform : Android" + "\n" +
                "Model : " + model + "\n" +
                "Device IMEI : " + deviceImei + "\n", log != null ? log.getAbsolutePath() : null, -1);

    }

    /**
     * True only when write-storage, camera and phone-state are all granted; one missing grant
     * makes it false and leads handleIntent to request the same three.
     */
    private boolean hasAllPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * DONE refreshes the existing HomeFragment in place, FAIL shows an error and replaces it with
     * a new one, and any other action type is ignored.
     */
    @Override
    public void onActionComplete(Activity activity, ItemAction.ItemActionType itemActionType) {
        if (itemActionType == ItemAction.ItemActionType.DONE) {
            AppUtils.refreshFragment(HomeFragment.TAG, this);
        } else if (itemActionType == ItemAction.ItemActionType.FAIL) {
            AppUtils.showMessage(this, getString(R.string.something_went_wrong));
            AppUtils.replaceFragment(this, new HomeFragment(), HomeFragment.TAG, binding.appBar.content.container.getId(), false);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Any exception during setup is printed and reported with a short toast instead of ending
        // the activity.
        try {
            if (!AppUtils.isTablet(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            preferences = new AppPreferences(MainActivity.this, "valriVex");
            // The flag defaults to true, so the status import runs on the first launch and on
            // every later one until the background task sets it false, which happens only after
            // all inserts finish.
            boolean isVersion1_4Installed = preferences.getBoolean("version_1_4_first_install", true);
            if (isVersion1_4Installed) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        importStatusElements();
                        preferences.putBoolean("version_1_4_first_install", false);
                    }
                });
            }
            handleIntent(getIntent());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Some error occured", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for the same three permissions hasAllPermissions checks; the answer arrives in
     * onRequestPermissionsResult with the given request code.
     */
    protected void requestPermissions(int requestCode) {
        String[] persmissionsRequired = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions(this, persmissionsRequired, requestCode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike init, exceptions from handling a new intent are discarded without any message.
        try {
            handleIntent(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one handleIntent uses; the result is only logged, and nothing is
        // re-run on grant or denial.
        if (requestCode == 1) {
            AppUtils.log(TAG, "Permission Done");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
