/*
 * Runnable that stores a session timeout in milliseconds into the app's sessionTimeout preference
 * and then logs the value at verbose level.
 */
package unnamed;

public final class SessionTimeoutSetter implements Runnable {
    public final SnagStore owner;
    public final long timeoutMillis;

    @Override
    public final void run() {
        this.owner.app.preferences().sessionTimeout.set(this.timeoutMillis);
        this.owner.app.logger().verbose.logValue("Session timeout duration set", Long.valueOf(this.timeoutMillis));
    }

    public SessionTimeoutSetter(SnagStore owner2, long timeoutMillis2) {
        this.owner = owner2;
        this.timeoutMillis = timeoutMillis2;
    }
}
