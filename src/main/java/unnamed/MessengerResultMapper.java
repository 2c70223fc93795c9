/*
 * Passes a Bundle on through NumberUtils.forResult, replacing it with null when it contains the
 * key "google.messenger"; a null Bundle also passes on as null.
 */
package unnamed;

import android.os.Bundle;

public final class MessengerResultMapper implements SuccessContinuation {

  @Override
  public final ResolveContext then(Object obj) {
    Bundle bundle = (Bundle) obj;
    int i = MessengerConstants.value;
    if (bundle != null && bundle.containsKey("google.messenger")) {
      return NumberUtils.forResult(null);
    }
    return NumberUtils.forResult(bundle);
  }

  public static final SuccessContinuation INSTANCE = new MessengerResultMapper();
}
