/*
 * Runs the deletion first and only then ends the fragment's action mode. Cancelling leaves the
 * selection as it is.
 */
package unnamed;

/** The answer to "delete the selected projects?": OK deletes them. */
public final class DeleteConfirmListener implements AlertDialogHelper.Callback {
    public final ProjectListFragment fragment;

    public DeleteConfirmListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        fragment.deleteSelectedProjects();
        fragment.finishActionMode();
    }

    @Override
    public void onNegativeClick() {
    }
}
