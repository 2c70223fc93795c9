/*
 * Single-method callback that delivers a ReportListFragment to its implementer.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ReportListFragment reportListFragment);
}
