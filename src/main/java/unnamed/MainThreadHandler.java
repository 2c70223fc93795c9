/*
 * A Handler bound to the given Looper that adds nothing to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
  public MainThreadHandler(Looper looper) {
    super(looper);
  }
}
