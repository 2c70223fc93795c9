/*
 * Changes the footer text and the summary switch on ReportSettingActivity, then follows its action
 * row to ReportDetailSettingActivity and toggles the issue-location switch there. Polls the
 * repository until the three Settings rows hold the new values. Switch states are captured before
 * each click and negated, so the test does not depend on the defaults.
 */
package com.midelia.auditing.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingActivity;
import com.midelia.auditing.ui.report_setting.ReportSettingActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponentImpl;
import unnamed.AppDataRepository;
import unnamed.ReportSettingBinding;
import unnamed.Setting;

/**
 * Report settings (opened as the Settings tab opens it) saves the footer and the fix-by-date
 * switch; its "more" row opens the detail screen, whose show/hide switch is saved too.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSettingsTest {

    /**
     * About half a second of 50 ms sleeps with main looper idles, with no exit condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void defaultsAndShowHideSwitchesAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDataRepository repository = ((AppComponentImpl) MyApp.instance.appComponent).getAppDataRepository2();
        ReportSettingActivity activity = Robolectric.buildActivity(ReportSettingActivity.class,
                new Intent(app, ReportSettingActivity.class)).setup().get();
        idle();
        ReportSettingBinding content = activity.binding.content;
        // The summary switch's starting state becomes the baseline for the "isFixDateShow" value
        // expected below.
        boolean fixDate = content.switchSummary.isChecked();
        content.etFooter.setText("Prepared by Acme");
        content.switchSummary.performClick();

        content.actionLayout.performClick();
        // Robolectric records the started activity instead of launching it, so the detail screen
        // is built from that recorded Intent next.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportDetailSettingActivity.class.getName(), next.getComponent().getClassName());
        ReportDetailSettingActivity detail = Robolectric.buildActivity(ReportDetailSettingActivity.class, next).setup().get();
        idle();
        // The location switch sits in a nested binding inside the detail screen's content.
        SwitchCompat location = detail.binding.contentBinding.issueDetailBinding.issueLocationSwitch;
        boolean showLocation = location.isChecked();
        location.performClick();

        Map<String, String> expected = new HashMap<>();
        expected.put("footerText", "Prepared by Acme");
        expected.put("isFixDateShow", String.valueOf(!fixDate));
        expected.put("isShowIssueLocation", String.valueOf(!showLocation));
        Map<String, String> saved = new HashMap<>();
        // Up to 50 rounds of about half a second, re-reading the three rows until they match.
        for (int i = 0; i < 50 && !saved.equals(expected); i++) {
            idle();
            for (Setting setting : repository.getSettings(Arrays.asList("footerText", "isFixDateShow", "isShowIssueLocation")).blockingFirst()) {
                saved.put(setting.getName(), setting.getValue());
            }
        }
        assertEquals(expected, saved);
    }
}
