/*
 * Shared thread factory that wraps each task in a new, unstarted thread, every one named
 * heartbeat-information-executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
  public HeartbeatThreadFactory() {}

  public final static HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public final Thread newThread(final Runnable runnable) {
    String name = "heartbeat-information-executor";
    Thread thread = new Thread(runnable, name);
    return thread;
  }
}
