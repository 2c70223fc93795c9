/*
 * Callbacks the custom setting view model makes to its screen: applying a date format and relaying
 * focus changes of its fields.
 */
package unnamed;

import android.view.View;

public interface CustomSettingView {
    void applyDateFormat(String dateFormat);

    void onFocusChange(View view, boolean hasFocus);
}
