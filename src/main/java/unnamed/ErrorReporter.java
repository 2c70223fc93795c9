/*
 * A Runnable that, when run, passes the stored Throwable to onFailure of the listener reached
 * through the reporter's owner.
 */
package unnamed;

public final class ErrorReporter implements Runnable {
  public final FailureHandler reporter;
  public final Throwable error;

  public ErrorReporter(FailureHandler reporter, Throwable error) {
    this.reporter = reporter;
    this.error = error;
  }

  @Override public final void run() {
    reporter.owner.listener.onFailure(error);
  }
}
