/*
 * Callback the date setting view model uses to pass field focus changes to its screen.
 */
package unnamed;

import android.view.View;

public interface DateSettingView {
    void onFocusChange(View view, boolean hasFocus);
}
