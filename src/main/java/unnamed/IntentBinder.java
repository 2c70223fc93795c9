/*
 * Binder that hands an intent request to the owning service's processIntent and accepts calls only
 * from this process's own uid. When the resulting task completes, a FinishIntentListener for the
 * request runs on the thread that completes it.
 */
package unnamed;

import android.os.Binder;
import android.util.Log;

import java.util.concurrent.Executor;

public class IntentBinder extends Binder {
    public final IntentHandler handler;

    public interface IntentHandler {
    }

    public void handleIntent(final AppServiceConnection.IntentRequest intentRequest) {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Log.isLoggable("FirebaseMessaging", 3);
            // The handler must be an IntentProcessingService.BinderCallback. Any other
            // IntentHandler makes this cast throw ClassCastException.
            ResolveContext<Void> task = ((IntentProcessingService.BinderCallback) this.handler).service.processIntent(intentRequest.intent);
            // A direct executor, so the listener runs inline on whatever thread completes the
            // task.
            Executor executor = Runnable::run;
            FinishIntentListener listener = new FinishIntentListener(intentRequest);
            ResolveContextImpl taskImpl = (ResolveContextImpl) task;
            // Queues the listener directly on the task implementation, so the task must be a
            // ResolveContextImpl.
            taskImpl.listenerQueue.add(new CompleteListenerEntry(executor, listener));
            taskImpl.flushIfComplete();
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }

    public IntentBinder(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }
}
