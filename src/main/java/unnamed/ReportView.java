/*
 * These are the screen actions the reports view model can trigger: reloading the list or opening
 * report creation.
 */
package unnamed;

public interface ReportView {
    void refresh();

    void openCreateReport();
}
