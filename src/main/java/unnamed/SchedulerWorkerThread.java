/*
 * Worker thread that drains a shared queue of ScheduledTask objects for a TaskScheduler, and takes
 * one of the scheduler's thread permits before starting. Each task runs at background priority
 * unless it keeps the thread's original priority. When the queue is empty the thread waits up to
 * 30 seconds on its own lock, then decides under the scheduler's threadLock whether to continue or
 * exit. stopWorker returns the permit, wakes threadLock waiters and clears the scheduler's
 * reference to this thread, once only.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final BlockingQueue<ScheduledTask<?>> queue;
    /**
     * Monitor for the idle wait in run. A notify on it ends the wait before the 30 seconds are up.
     */
    public final Object lock;
    /**
     * Lets stopWorker do its work only once, because run can reach it twice: from the idle exit
     * and again from the finally block.
     */
    public boolean stopped = false;
    public final TaskScheduler scheduler;

    public SchedulerWorkerThread(TaskScheduler scheduler, String name, BlockingQueue blockingQueue) {
        this.scheduler = scheduler;
        Objects.requireNonNull(blockingQueue, "null reference");
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(name);
    }

    public final void stopWorker() {
        // Runs under threadLock, the same lock run holds for its final empty check, so that check
        // and a stop cannot interleave.
        synchronized (this.scheduler.threadLock) {
            if (!this.stopped) {
                // Returns the permit taken at the start of run, so that another worker can start.
                this.scheduler.threadLimit.release();
                this.scheduler.threadLock.notifyAll();
                TaskScheduler current = this.scheduler;
                // The scheduler holds one worker and one network thread, and whichever field
                // points to this thread is cleared.
                if (this == current.workerThread) {
                    current.workerThread = null;
                } else if (this == current.networkThread) {
                    current.networkThread = null;
                } else {
                    current.host.getStorage().error.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    public final void onInterrupted(InterruptedException interruptedException) {
        this.scheduler.host.getStorage().warning.log(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    @Override
    public final void run() {
        int i = 0;
        // Retries acquire until it gets a permit. An interrupt is only logged and never ends this
        // loop.
        while (i == 0) {
            try {
                this.scheduler.threadLimit.acquire();
                i = 1;
            } catch (InterruptedException e) {
                onInterrupted(e);
            }
        }
        try {
            // The starting priority is saved so that tasks which keep it get it back after a
            // background task lowered it.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask<?> task = this.queue.poll();
                if (task != null) {
                    // Tasks that don't keep the priority run at background priority (10).
                    android.os.Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // The queue is checked again inside the lock, so a task added right after
                        // poll returned null does not sit through the whole wait.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.scheduler);
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                onInterrupted(e2);
                            }
                        }
                    }
                    synchronized (this.scheduler.threadLock) {
                        if (this.queue.peek() == null) {
                            // With STOP_IDLE_WORKER set, stopWorker runs while threadLock is still
                            // held. Otherwise the finally block stops the thread after the lock is
                            // released.
                            if (this.scheduler.host.config.getBoolean(null, Limits.STOP_IDLE_WORKER)) {
                                stopWorker();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit is always returned. The stopped flag
            // makes a second call do nothing.
            stopWorker();
        }
    }
}
