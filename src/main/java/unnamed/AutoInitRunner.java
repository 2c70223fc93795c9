/*
 * Runnable that holds a FirebaseMessaging instance. When run, it calls messaging.g() only if
 * messaging.g.b() returns true at that moment, on whatever thread runs it.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitRunner implements Runnable {
    public final FirebaseMessaging messaging;

    public AutoInitRunner(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public void run() {
        FirebaseMessaging messaging = this.messaging;
        if (messaging.g.b()) {
            messaging.g();
        }
    }
}
