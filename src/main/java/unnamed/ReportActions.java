/*
 * Declares the callback that report rows use to toggle one position.
 */
package unnamed;

/** The reports tab, as its list rows report to it: a long press or the check mark toggles a row. */
public interface ReportActions {
    void toggleSelection(int position);
}
