package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
