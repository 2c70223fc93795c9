package unnamed;

/**
 * Dispatches the task, clears the owner's pending reference and hands a new
 * service task to the service manager.
 */
public final class DispatchRunnable implements Runnable {
  public final ScreenTracker owner;
  public final ExposureSnapshot task;
  public final long scheduledTime;

  public DispatchRunnable(ScreenTracker owner, ExposureSnapshot task, long scheduledTime) {
    this.owner = owner;
    this.task = task;
    this.scheduledTime = scheduledTime;
  }

  @Override
  public final void run() {
    // Pending is cleared only after dispatch returns. The manager is then prepared and opened
    // before the new task executes.
    owner.dispatch(task, false, scheduledTime);
    owner.pending = null;
    ServiceManager manager = owner.serviceHolder.getServiceManager();
    manager.prepare();
    manager.open();
    manager.execute(new ServiceTask(manager, null));
  }
}
