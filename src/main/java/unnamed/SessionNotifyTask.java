/*
 * Task that, when notifySessionStarted runs, sends a session id to the service on the client's
 * connection. It puts the id in a Bundle under session_id and calls search with the client's key,
 * extras from FileChunkClient.createExtras, and a DefaultApplicationCallback wrapping the client
 * and resultCallback. A RemoteException is logged under notifySessionFailed and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionNotifyTask extends TaskBase {

    public final int sessionId;
    public final FileChunkClient sessionManager;
    public final ChunkCallback resultCallback;

    public SessionNotifyTask(
            FileChunkClient sessionManager, ChunkCallback callback, int sessionId, ChunkCallback resultCallback) {
        // The two callbacks are kept apart: callback goes to the base class, while resultCallback
        // is given only to the remote call's callback wrapper.
        super(callback);
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void notifySessionStarted() {
        try {
            FileChunkClient sessionManager = this.sessionManager;
            MediaBrowserServiceInterface service = sessionManager.connection.service;
            String key = sessionManager.key;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            service.search(key, bundle, FileChunkClient.createExtras(), new DefaultApplicationCallback<>(this.sessionManager, resultCallback, (int[]) null));
        } catch (RemoteException e) {
            FileChunkClient.logger.logError(e, "notifySessionFailed");
        }
    }
}
