/*
 * Declares the projects screen's callback for the add-project action.
 */
package unnamed;

public interface ProjectListView {
    void onAddProjectClick();
}
