/*
 * Handler callback that matches an incoming Message to a pending request by its arg1 id, then
 * completes or fails that request with the message's data bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.cloudmessaging.zzp;

import java.util.Objects;

public final class ResponseCallback2 implements Handler.Callback {
    public final MessengerConnection manager;

    @Override
    public final boolean handleMessage(Message message) {
        MessengerConnection manager = this.manager;
        Objects.requireNonNull(manager);
        int what = message.arg1;
        PendingRequest callback;
        // The lookup and removal happen under the manager's lock, and the callback runs only after
        // the lock is released. An id with no pending request is ignored.
        synchronized (manager) {
            callback = manager.pendingRequests.get(what);
            if (callback == null) {
                return true;
            }
            manager.pendingRequests.remove(what);
            manager.releaseIfIdle();
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            // A true "unsupported" flag fails the request with code 4 instead of completing it.
            callback.fail(new zzp(4, "Not supported by GmsCore"));
        } else {
            callback.complete(data);
        }
        return true;
    }

    public ResponseCallback2(MessengerConnection manager) {
        this.manager = manager;
    }
}
