/*
 * Opens the date, general and company settings screens side by side, changes one field or switch
 * on each, and polls the repository until five Settings rows match. Expected switch values are
 * read before the clicks and negated, so the test holds whatever the starting states are. A fresh
 * company screen then has to show the stored name.
 */
package com.midelia.auditing.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.company_setting.CompanySettingActivity;
import com.midelia.auditing.ui.date_setting.DateSettingActivity;
import com.midelia.auditing.ui.general_setting.GeneralSettingActivity;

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
import unnamed.DateSettingBinding2;
import unnamed.Setting;

/**
 * The date, general and company settings screens, started directly as the manifest allows,
 * save what the user sets (days ahead, the two date switches, save photos to gallery, company name)
 * as Settings rows; the company screen shows the saved name when reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class DateAndGeneralSettingsTest {

    /**
     * A fixed pause of ten rounds of 50 ms plus a main looper idle, about half a second, with no
     * exit condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void dateAndGeneralSettingsAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDataRepository repository = ((AppComponentImpl) MyApp.instance.appComponent).getAppDataRepository2();
        DateSettingActivity date = Robolectric.buildActivity(DateSettingActivity.class,
                new Intent(app, DateSettingActivity.class)).setup().get();
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class,
                new Intent(app, GeneralSettingActivity.class)).setup().get();
        CompanySettingActivity company = Robolectric.buildActivity(CompanySettingActivity.class,
                new Intent(app, CompanySettingActivity.class)).setup().get();
        // Lets startup work on all three screens finish before the switch states are read as the
        // baseline.
        idle();
        DateSettingBinding2 content = date.binding.content;
        Map<String, String> expected = new HashMap<>();
        expected.put("noOfDays", "21");
        // Each click below toggles its switch, so the stored value must be the opposite of the
        // state read now.
        expected.put("isFixDateShow", String.valueOf(!content.reminderSwitch.isChecked()));
        expected.put("isDateRaisedShow", String.valueOf(!content.repeatSwitch.isChecked()));
        expected.put("isPhotoSaveOnGallery", String.valueOf(!general.binding.content.toggle.isChecked()));
        expected.put("companyName", "Acme Builders");
        // The days-ahead field receives "21", which is saved as the "noOfDays" setting.
        content.titleInput.setText("21");
        content.reminderSwitch.performClick();
        content.repeatSwitch.performClick();
        general.binding.content.toggle.performClick();
        company.binding.content.etCompanyName.setText("Acme Builders");

        Map<String, String> saved = new HashMap<>();
        // Polls up to 50 times, each round idling for about half a second and re-reading the five
        // rows into saved.
        for (int i = 0; i < 50 && !saved.equals(expected); i++) {
            idle();
            for (Setting setting : repository.getSettings(Arrays.asList("noOfDays", "isFixDateShow",
                    "isDateRaisedShow", "isPhotoSaveOnGallery", "companyName")).blockingFirst()) {
                saved.put(setting.getName(), setting.getValue());
            }
        }
        assertEquals(expected, saved);
        // A new instance must load the name from storage into the field, which proves it was read
        // back and not just kept on screen.
        CompanySettingActivity reopened = Robolectric.buildActivity(CompanySettingActivity.class,
                new Intent(app, CompanySettingActivity.class)).setup().get();
        idle();
        assertEquals("Acme Builders", reopened.binding.content.etCompanyName.getText().toString());
    }
}
