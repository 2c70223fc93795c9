/*
 * Wraps an Android GestureDetector behind GestureHolder, an interface with no methods; the outer
 * constructor always builds a DefaultGestureHolder with a null handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

/**
 * Holds a {@link GestureDetector} for the given listener, created without a handler.
 */
public final class GestureDetectorHolder {


  /**
   * Typed as the empty interface, so reaching the detector requires the DefaultGestureHolder type.
   */
  public final GestureHolder holder;


  public GestureDetectorHolder(Context context, GestureDetector.OnGestureListener listener) {
    holder = new DefaultGestureHolder(context, listener, null);
  }


  public interface GestureHolder {}

  public static class DefaultGestureHolder implements GestureHolder {
    public final GestureDetector detector;

    public DefaultGestureHolder(Context context, GestureDetector.OnGestureListener listener, Handler
        handler) {
      // With a null handler the detector posts its delayed events on the Looper of the
      // constructing thread.
      this.detector = new GestureDetector(context, listener, handler);
    }

  }

}
