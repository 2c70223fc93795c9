/*
 * Routes an incoming intent one of two ways. handleIntent first converts a Base64 string extra
 * into a byte-array extra. When NumberUtils.isAtLeastO() holds, the target SDK is 26 or higher,
 * and the intent lacks the foreground flag, the intent is queued through a single process-wide
 * IntentDispatcher. Any other intent runs ServiceStartTask directly, followed by ResultRecovery.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class IntentHandler {
    /**
     * Created on first enqueue and shared by all later callers; it is only read or assigned while
     * holding lock.
     */
    public static IntentDispatcher dispatcher;
    public static final Object lock = new Object();
    public final Context context;


    /**
     * The returned task is continued with DefaultResolver on a direct executor, so the
     * continuation runs on whichever thread completes the request.
     */
    public static ResolveContext<Integer> enqueueIntent(Context context, Intent intent) {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentDispatcher intentDispatcher;
        synchronized(IntentHandler.lock) {
            if(IntentHandler.dispatcher == null) {
                IntentHandler.dispatcher = new IntentDispatcher(context, "com.google.firebase.MESSAGING_EVENT");
            }
            intentDispatcher = IntentHandler.dispatcher;
        }

        TaskSource resultTask;
        // Holding the dispatcher's monitor keeps scheduling, listener registration and queuing
        // together, so processQueue sees a fully set-up request.
        synchronized(intentDispatcher) {
            IntentDispatcher.IntentRequest request = new IntentDispatcher.IntentRequest(intent);
            ScheduledExecutorService executor = intentDispatcher.executor;
            Runnable delayedRunnable = new DelayedIntentRunnable(request);
            // The request is given 9 seconds before the delayed runnable fires
            ScheduledFuture scheduledFuture = executor.schedule(delayedRunnable, 9000L, TimeUnit.MILLISECONDS);
            TaskSource taskSource = request.completion.task;
            FutureHolder futureHolder = new FutureHolder(scheduledFuture);
            // The listener is given the executor and the scheduled future, which ties the delayed
            // runnable to the request's task.
            taskSource.listenerQueue.add(new CancelOnCompleteListener(executor, futureHolder));
            taskSource.flushListeners();
            // The request is queued before processQueue runs, so this same call can pick it up.
            intentDispatcher.pendingRequests.add(request);
            intentDispatcher.processQueue();
            resultTask = request.completion.task;
        }
        return resultTask.continueWith(Runnable::run, DefaultResolver.INSTANCE);
    }

    public IntentHandler(Context context) {
        this.context = context;
    }

    public ResolveContext<Integer> handleIntent(Intent intent) {
        // The payload is decoded with default Base64 flags into a byte-array extra named rawData,
        // and the text form is removed so later code sees only the bytes.
        String rawData = intent.getStringExtra("gcm.rawData64");
        if(rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        // For example, a targetSdkVersion of 25 makes this false, so every intent takes the direct
        // path below whatever its flags.
        boolean mustEnqueue = NumberUtils.isAtLeastO() && this.context.getApplicationInfo().targetSdkVersion >= 26;

        int flags = intent.getFlags();

        if(mustEnqueue && (flags & Intent.FLAG_RECEIVER_FOREGROUND) == 0) {
            return IntentHandler.enqueueIntent(this.context, intent);
        }

        // Runnable::run executes each step on the thread that triggers it, with no hop to another
        // thread.
        Executor executor = Runnable::run;
        return NumberUtils.call(executor, new ServiceStartTask(this.context, intent)).continueWithTask(executor, new ResultRecovery(this.context, intent));
    }
}
