/*
 * Turns elapsedRealtimeNanos ticks since a start reading into milliseconds; 2,500,000 ns gives
 * 2.5.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimer {

  public static final int ZERO = 0;
  public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

  public static double elapsedMillisSince(long nanoTimeStart) {
    double elapsedNanos = SystemClock.elapsedRealtimeNanos() - nanoTimeStart;
    return (elapsedNanos * NANOS_TO_MILLIS);
  }
}
