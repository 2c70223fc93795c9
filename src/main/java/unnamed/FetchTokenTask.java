/*
 * Runs as a Runnable that calls a() on the held FirebaseMessaging and completes the TaskSource's
 * task with the returned string. If that call throws any Exception, the task gets the exception
 * instead of a result.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FetchTokenTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskSource taskSource;

    public FetchTokenTask(FirebaseMessaging messaging, TaskSource taskSource) {
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        FirebaseMessaging messaging = this.messaging;
        TaskSource taskSource = this.taskSource;
        try {
            String token = messaging.a();
            taskSource.task.setResult(token);
        } catch (Exception e) {
            taskSource.task.setException(e);
        }
    }
}
