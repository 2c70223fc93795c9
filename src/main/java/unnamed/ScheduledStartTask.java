/*
 * Task callback that first enforces the guard for the request and listener, then records the
 * request in storage with 1, and returns null. If enforce throws, nothing is recorded.
 */
package unnamed;

public final class ScheduledStartTask implements TaskRunner.RunnableCallback {
  public final TaskDispatcher component;
  public final SyncRequest request;
  public final TaskContext listener;

  public ScheduledStartTask(TaskDispatcher taskComponentFactory, SyncRequest request, TaskContext listener) {
    this.component = taskComponentFactory;
    this.request = request;
    this.listener = listener;
  }

  @Override
  public final Object run() {
    TaskDispatcher taskComponent = component;
    taskComponent.guard.enforce(request, listener);
    taskComponent.storage.record(request, 1);
    return null;
  }
}
