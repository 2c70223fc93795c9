/*
 * Single-method callback that carries the chosen ReportFormat to whoever handles the pick.
 */
package unnamed;

/**
 * Told when the user picks a theme in ThemeListAdapter.
 */
public interface ThemeListener {

    void onThemeSelected(ReportFormat theme);
}
