/*
 * Task that runs a pending task through a service connector, binding to the service first when
 * needed. If the connector's k is null and its e flag is clear, the task is queued in d, a new
 * connection object is stored in j, and binding starts. While e is set the task is only queued;
 * otherwise it runs at once on the calling thread.
 */
package unnamed;

import java.util.Iterator;

public final class ServiceBindTask extends TaskBase {
    public final ServiceConnector connector;
    public final TaskBase task;

    public ServiceBindTask(ServiceConnector serviceConnector, ChunkCallback callback, TaskBase pendingTask) {
        super(callback);
        this.connector = serviceConnector;
        this.task = pendingTask;
    }

    @Override
    public final void bindAndRun() {
        ServiceConnector serviceConnector = this.connector;
        TaskBase pendingTask = this.task;
        ServiceConnectionImpl serviceConnectionImpl;
        Iterator it;
        if (serviceConnector.k == null && !serviceConnector.e) {
            serviceConnector.b.b(4, "Initiate binding to the service.", new Object[0]);
            serviceConnector.d.add(pendingTask);
            serviceConnectionImpl = (ServiceConnectionImpl) (serviceConnector.j = new ServiceConnectionImpl(serviceConnector));
            // The flag is set before bindService so that tasks arriving meanwhile take the
            // queue-only branch instead of binding again.
            serviceConnector.e = true;
            // Flag 1 is Context.BIND_AUTO_CREATE. On a false return the flag is cleared, every
            // queued task, not only this one, is failed with a new error, and the queue is
            // emptied.
            if (!serviceConnector.a.bindService(serviceConnector.f, serviceConnectionImpl, 1)) {
                serviceConnector.b.b(4, "Failed to bind to the service.", new Object[0]);
                serviceConnector.e = false;
                it = serviceConnector.d.iterator();
                while (it.hasNext()) {
                    TaskBase queuedTask = (TaskBase) it.next();
                    com.google.android.play.core.internal.ar error = new com.google.android.play.core.internal.ar();
                    ChunkCallback callback = queuedTask.j;
                    // A queued task without a callback is dropped with no notice.
                    if (callback != null) {
                        callback.a(error);
                    }
                }
                serviceConnector.d.clear();
                return;
            }
            return;
        } else if (serviceConnector.e) {
            serviceConnector.b.b(4, "Waiting to bind to the service.", new Object[0]);
            serviceConnector.d.add(pendingTask);
            return;
        } else {
            pendingTask.run();
            return;
        }
    }
}
