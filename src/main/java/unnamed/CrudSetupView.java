package unnamed;

/**
 * Callbacks the setup view model makes to its screen.
 */
public interface CrudSetupView {
    /**
     * The entries were saved; the screen closes with RESULT_OK.
     */
    void finishWithResult();

    void showDuplicateError();
}
