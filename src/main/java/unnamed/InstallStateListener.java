/*
 * Play Core state listener fixed to InstallState updates, adding no methods.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
