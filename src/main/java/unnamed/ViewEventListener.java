package unnamed;

import android.view.View;

/**
 * The add-project screen, as AddProjectViewModel and its binding report to it. No method has a
 * default, so implementers must supply all of them.
 */
public interface ViewEventListener {

    void onFocusChange(View view, boolean hasFocus);
    void onItemClick(View view, int position);
    void onPageSelected(int position);
    void onRefresh();
    void onNameRequired();

    void onSaveFailed();

    void onProjectSaved();

    void onTabSelected(int position);
}
