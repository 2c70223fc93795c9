/*
 * These are the callbacks the report settings screen implements for its action button and for
 * focus changes of its fields.
 */
package unnamed;

import android.view.View;

public interface ReportSettingNavigator {
    void onActionClick();

    void onFocusChange(View view, boolean hasFocus);
}
