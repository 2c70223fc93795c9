/*
 * Acts as an EventHub observer that accepts a FirebaseMessaging instance but keeps no state.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingFactory implements EventHub.Observer {
    public FirebaseMessagingFactory(final FirebaseMessaging firebaseMessaging) {
    }
}
