/*
 * Completes a TaskSource2 from a failure callback. A non-null exception fails the source, while a
 * null one sets the stored result, so null counts as success.
 */
package unnamed;

public final class TaskCompletionListener implements FailureListener {
    public final TaskSource2 source;
    public final CompletionResult result;

    public TaskCompletionListener(TaskSource2 source, CompletionResult result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
            this.source.setException(exc);
            return;
        }
        this.source.setResult(this.result);
    }
}
