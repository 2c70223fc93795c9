/*
 * Fills in the label and date-format fields of CustomSettingActivity and polls the repository
 * until all four Settings rows hold the entered values. No save control is pressed, so the screen
 * must persist the edits by itself.
 */
package com.midelia.auditing.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.ui.custom_setting.CustomSettingActivity;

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
import unnamed.ContentCustomSettingBinding;
import unnamed.DropdownOptions;
import unnamed.Setting;

/**
 * The custom labels screen (opened as the Settings tab opens it) saves the typed labels and
 * the picked date format as Settings rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomLabelsTest {

    @Test
    public void typedLabelsAndPickedDateFormatAreSaved() throws Exception {
        // The app component's repository reads the same storage the screen writes to.
        AppDataRepository repository = ((AppComponentImpl) MyApp.instance.appComponent).getAppDataRepository2();
        CustomSettingActivity activity = Robolectric.buildActivity(CustomSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomSettingActivity.class)).setup().get();
        ContentCustomSettingBinding content = activity.binding.content;
        content.singleEdit.setText("Defect");
        content.pluralEdit.setText("Defects");
        content.locationEdit.setText("Area");
        // The false argument sets the dropdown text without filtering; item 3 of
        // DropdownOptions.items should be stored as the pattern shown below.
        content.dateFormatEdit.setText(DropdownOptions.items[3], false);

        Map<String, String> expected = new HashMap<>();
        expected.put("single", "Defect");
        expected.put("plural", "Defects");
        expected.put("location", "Area");
        expected.put("dateFormat", "yyyy-MM-dd");
        Map<String, String> saved = new HashMap<>();
        // Up to 50 rounds of 100 ms, re-reading the four rows each round. Later reads overwrite
        // earlier entries in saved, so the loop stops only once every value matches.
        for (int i = 0; i < 50 && !saved.equals(expected); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Setting setting : repository.getSettings(Arrays.asList("single", "plural", "location", "dateFormat")).blockingFirst()) {
                saved.put(setting.getName(), setting.getValue());
            }
        }
        assertEquals(expected, saved);
    }
}
