package unnamed;

import android.view.View;

/**
 * View event callbacks. No method has a default, so implementers must supply all of them.
 */
public interface ViewEventListener {

    void onCancel();
    void onFocusChange(View view, boolean hasFocus);
    void onItemClick(View view, int position);
    void onPageSelected(int position);
    void onRefresh();
    void onStop();

    void onResume();

    void onStart();

    void onTabSelected(int position);
}
