/*
 * Completion callback for an update install: it ends the service call, logs, and settles the task
 * with success or an InstallException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class InstallCompleteCallback extends UpdateCallback<Void> {
  @Override
  public final void onCompleteUpdate(Bundle b) {
    service.connection.finishCall();
    logger.log(4, "onCompleteUpdate", new Object[0]);
    // A missing error.code reads as -2, so only an explicit 0 counts as success.
    if (b.getInt("error.code", -2) != 0) {
      completionSource.setException(new InstallException(b.getInt("error.code", -2)));
    } else {
      completionSource.setResult(null);
    }
  }

  public InstallCompleteCallback(SettingsService service, UpdateTaskCompletion completion) {
    super(service, new UpdateLogger("OnCompleteUpdateCallback"), completion);
  }
}
