/*
 * Wraps one ReportFormat for a row of the theme list. It fixes the display name and the selected
 * state when it is built, and forwards the row's click to the callback with the same theme.
 */
package unnamed;

/**
 * One row of the theme list: the theme's name, whether it is the chosen one, and its click.
 */
public class ThemeItemViewModel {
    public final ReportFormat theme;
    public final String name;
    public final boolean selected;
    public final ThemeItemCallback callback;

    public ThemeItemViewModel(ReportFormat theme, int selectedId, ThemeItemCallback callback) {
        this.theme = theme;
        this.name = theme.getName();
        // Selection is decided once, by comparing the theme's id to selectedId. Choosing another
        // theme only shows up in rows that are built again.
        this.selected = theme.getId() == selectedId;
        this.callback = callback;
    }

    public void onItemClick() {
        // The callback is not null-checked, so every instance needs one.
        callback.onThemeClick(theme);
    }

    public interface ThemeItemCallback {
        void onThemeClick(ReportFormat theme);
    }
}
