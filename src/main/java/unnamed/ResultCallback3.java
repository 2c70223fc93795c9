/*
 * Binder-facing callback that receives a ServiceRequest together with its ServiceResponse.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
  void deliver(ServiceRequest request, ServiceResponse response);
}
