/*
 * When run, hands a StatusCode of 4 to the host client's callbacks, cast to StatusHandler.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
    public final SignInClient host;

    public ReportRunnable(SignInClient host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ((StatusHandler) this.host.callbacks).onStatus(new StatusCode(4));
    }
}
