/*
 * Completes a MessengerConnection once its service binder arrives, holding the connection's lock
 * throughout. A null binder, or a RemoteException while wrapping it, fails the connection with
 * code 0 and stops. Otherwise the messenger is stored, the state becomes 2, and a SendQueuedTask
 * is scheduled on the client's executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedTask implements Runnable {
    public final MessengerConnection owner;
    public final IBinder binder;

    @Override
    public final void run() {
        MessengerConnection connection = this.owner;
        IBinder iBinder = this.binder;
        synchronized (connection) {
            if (iBinder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                connection.messenger = new MessengerWrapper(iBinder);
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
                return;
            }
            connection.state = 2;
            connection.client.executor.execute(new SendQueuedTask(connection));
        }
    }

    public ServiceConnectedTask(MessengerConnection owner2, IBinder binder2) {
        this.owner = owner2;
        this.binder = binder2;
    }
}
