/*
 * Fragment behind the "more" screen: after its view is created it hands itself to the view model,
 * and the MoreView methods open links, the tutorial video, the store listing or another activity,
 * or compose a feedback email. Link pages go through openWebPage into WebViewActivity with a lang
 * query parameter. sendFeedbackEmail gathers device details, tries to copy the app database to
 * external storage as an attachment, then sends through an ACTION_SEND limited to one package
 * above API 29, or through a mailto chooser otherwise. A "No Mail app found" dialog appears when
 * either path fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.midelia.auditing.ui.other_apps.OtherAppsActivity;
import com.midelia.auditing.ui.webview.WebViewActivity;
import com.valrivex.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment<MoreBinding3, MoreViewModel> implements MoreView {
    public static final String TAG = MoreFragment.class.getSimpleName();
    public MoreViewModel viewModel;

    /**
     * Public link fields that hold whatever was assigned to them from outside this class; the open
     * methods concatenate them as they are.
     */
    public String termsUrl, privacyUrl,
            faqUrl, tutorialUrl, youtubeId;

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public MoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment, which implements MoreView, to the view model only after the base
        // class has set up the view.
        viewModel.attachView(this);
    }


    @Override
    public void openTermsOfService() {
        // Adds the app language as a query parameter, e.g. a termsUrl ending in /terms and
        // language en gives /terms?lang=en.
        openWebPage(termsUrl + "?lang=" + LocaleHelper.getLanguage(getContext()), getString(R.string.app_name));
    }

    @Override
    public void openPrivacyPolicy() {
        openWebPage(privacyUrl + "?lang=" + LocaleHelper.getLanguage(getContext()), getString(R.string.app_name));
    }

    @Override
    public void openFaq() {
        openWebPage(faqUrl + "?lang=" + LocaleHelper.getLanguage(getContext()), getString(R.string.app_name));
    }

    @Override
    public void openTutorial() {
        boolean appInstalled;
        // The vnd.youtube scheme with the video id is aimed at an installed video app rather than
        // a browser.
        final Intent appsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeId));
        try {
            requireContext().startActivity(appsIntent);
            appInstalled = true;
        } catch (ActivityNotFoundException ex) {
            appInstalled = false;
        }
        // Only when no app handles that scheme does the tutorial fall back to tutorialUrl in the
        // in-app web view.
        if (!appInstalled) {
            openWebPage(tutorialUrl, getString(R.string.how_to_use));
        }
    }

    @Override
    public void rateApp() {
        final Context context = requireContext();
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Without an app for the market scheme, the same listing is opened through its https
            // address instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void openOtherApps() {
        startActivity(new Intent(getContext(), OtherAppsActivity.class));
    }


    // -- support functions --

    public void openWebPage(String url, String title) {
        // The extra keys url and title are what WebViewActivity is given to load and label the
        // page.
        final Intent webViewIntent = new Intent(getContext(), WebViewActivity.class);
        webViewIntent.putExtra("url", url);
        webViewIntent.putExtra("title", title);
        startActivity(webViewIntent);
    }


    /**
     * The lint suppression covers reading ANDROID_ID into the device details below.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void sendFeedbackEmail() {
        // Each detail is written as "Label : value" followed by the platform line separator;
        // spaces are stripped from the manufacturer, so "A B" becomes "AB".
        StringBuilder deviceInfoDetails = new StringBuilder("Device Manufacturer : ");
        // OS Name is the name of the Build.VERSION_CODES field found at array index SDK_INT in its
        // reflected field list.
        deviceInfoDetails.append(Build.MANUFACTURER.replaceAll(" ", "")).append(System.lineSeparator())
                .append("OS Name : ").append(Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName()).append(System.lineSeparator())
                .append("OS Release Version : ").append(Build.VERSION.RELEASE).append(System.lineSeparator())
                .append("SDK : ").append(Build.VERSION.SDK_INT).append(System.lineSeparator())
                .append("Device Id : ").append(Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID)).append(System.lineSeparator())
                .append("platform : ").append("Android").append(System.lineSeparator())
                .append("Model : ").append(Build.MODEL).append(System.lineSeparator());

        // The subject carries this fixed version string, not one read from the installed package.
        String appVersion = "2.6";
        Context context = requireContext();
        int SDK_INT = Build.VERSION.SDK_INT;
        // Stays null unless the database was copied completely
        File backupFile = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, and then no
            // attachment is made.
            final File dbDir = context.getExternalFilesDir("Db");
            if (dbDir != null && dbDir.canWrite()) {
                File currentDB = context.getDatabasePath("app_db");
                File targetFile = new File(dbDir, "backupname.db");

                // Removing the old copy first means a missing database leaves no earlier backup to
                // be attached.
                if (targetFile.exists()) {
                    targetFile.delete();
                }

                if (currentDB.exists()) {
                    inChannel = new FileInputStream(currentDB).getChannel();
                    outChannel = new FileOutputStream(targetFile).getChannel();
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                    backupFile = targetFile;
                }
            }

        } catch (Exception e) {

            // Any failure while copying drops the attachment, but the email is still composed
            // without it.
            backupFile = null;

        } finally {

            // Close the channels
            if (inChannel != null) {
                // Each close has its own try so that a failure closing the input still lets the
                // output close.
                try {
                    inChannel.close();
                } catch (Exception ignored) {
                }
            }

            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (Exception ignored) {
                }
            }
        }

        final String captureImagePath;
        final Activity activity = requireActivity();

        String emailId = getString(R.string.emailId);
        final String subject = getString(R.string.emailSubject, getString(R.string.app_name)) + " " + appVersion;
        final String body = deviceInfoDetails.toString();
        // Holds the absolute path of the database copy, or null when the copy did not complete.
        captureImagePath = backupFile != null ? backupFile.getAbsolutePath() : null;

        // API levels above 29 use the direct ACTION_SEND path; 29 and below build a mailto
        // chooser.
        if (SDK_INT > Build.VERSION_CODES.Q) {
            try {
                // If any of the three is empty nothing is sent and no message is shown; body
                // always contains the device details.
                if (!TextUtils.isEmpty(emailId) && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(body)) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // The read grant lets the receiving app open the content URI of the attached
                    // database copy.
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{emailId});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                    if (!TextUtils.isEmpty(captureImagePath)) {
                        // The authority must match a FileProvider declared for the app; otherwise
                        // getUriForFile throws, and the catch below shows the dialog.
                        Uri attachmentUri = FileProvider.getUriForFile(activity,
                                "com.midelia.auditing.fileprovider",
                                new File(captureImagePath));
                        emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
                    }
                    // Limits the intent to the single app with this package name; if it is not
                    // installed, startActivity throws and the catch below shows the dialog.
                    emailIntent.setPackage("com.google.android.gm");
                    activity.startActivity(emailIntent);
                }
            } catch (Exception e) {

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage("No Mail app found");
                alertDialogBuilder.setPositiveButton(R.string.ok, null);
                alertDialogBuilder.show();
            }
        } else {
            // Builds a URI of the form mailto:address?subject=...&body=..., with each part
            // encoded, e.g. a space in the subject becomes %20.
            StringBuilder uriText = new StringBuilder();
            uriText.append("mailto:");
            if (!TextUtils.isEmpty(emailId)) {
                uriText.append(emailId);
            }
            if (!TextUtils.isEmpty(subject)) {
                uriText.append("?subject=");
                uriText.append(Uri.encode(subject));
            }
            if (!TextUtils.isEmpty(body)) {
                if (TextUtils.isEmpty(subject)) {
                    uriText.append("?&body=");
                } else {
                    uriText.append("&body=");
                }
                uriText.append(Uri.encode(body));
            }

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriText.toString()));
            // Lists every activity that can take the mailto intent; when there are none, the
            // dialog is shown and the method returns.
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(emailIntent, 0);
            if (resolveInfos.size() == 0) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage("No Mail app found");
                alertDialogBuilder.setPositiveButton(R.string.ok, null);
                alertDialogBuilder.show();
                return;
            }

            List<Intent> emailIntents = new ArrayList<>();

            // Each entry is emailIntent labeled with one matching app's package name, label and
            // icon, and the attachment is set as a file URI.
            for (ResolveInfo resInfo : resolveInfos) {

                if (!TextUtils.isEmpty(captureImagePath)) {
                    emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(captureImagePath)));
                }

                Intent append = new LabeledIntent(emailIntent, resInfo.activityInfo.packageName, resInfo.loadLabel(activity.getPackageManager()), resInfo.icon);
                emailIntents.add(append);

            }

            // The last entry becomes the chooser's main target and the rest are passed as initial
            // intents. For example, three mail apps give one target plus two extras. The early
            // return above means the list is never empty here.
            Intent finalIntent = emailIntents.remove(emailIntents.size() - 1);
            final Intent resultIntent = Intent.createChooser(finalIntent, "Send email...");
            resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toArray(new LabeledIntent[emailIntents.size()]));
            activity.startActivity(resultIntent);

        }

    }


    @Override
    public void inject() {
        generatedComponent().injectMoreFragment(this);
    }
}
