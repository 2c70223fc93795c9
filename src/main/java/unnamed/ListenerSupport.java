package unnamed;

/**
 * A simple implementation that provides support for listener registration and
 * notification.
 */
public class ListenerSupport implements Observable2 {

  /**
   * This field is transient, so after deserialization it is null until addListener creates it
   * again.
   */
  public transient ChangeRegistry observers;

  @Override
  public void addListener(Listener listener) {
    // Only creation happens under the lock. The add itself runs outside it, so ChangeRegistry must
    // handle concurrent calls.
    synchronized(this) {
      if (observers == null) {
        observers = new ChangeRegistry();
      }
    }
    observers.add(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    final CallbackList tmp;
    synchronized(this) {
      tmp = observers;
      if (tmp == null)
        return;
    }
    tmp.remove(listener);
  }

  /**
   * Notifies all listeners with event id 0 and no argument.
   */
  public void dispatchDefault() {
    CallbackList tmp;
    synchronized(this) {
      // The registry is read under the lock, but listeners are notified outside it so they never
      // run while holding this object's lock.
      tmp = observers;
      if (tmp == null)
        return;
    }
    tmp.notifyCallbacks(this, 0, null);
  }

  /**
   * Notifies all listeners with the given event id and no argument.
   */
  public void dispatchEvent(int event) {
    CallbackList tmp;
    synchronized(this) {
      tmp = observers;
      if (tmp == null)
        return;
    }
    tmp.notifyCallbacks(this, event, null);
  }
}
