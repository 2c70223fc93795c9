/*
 * Asks a remote service to sync the given packs for the owner's caller id and sends the outcome to
 * the result callback. The separate taskCallback goes only to the base task.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Map;

/**
 * Sync packs task.
 */
public final class SyncPacksTask extends TaskBase {
    public final FileChunkClient owner;
    public final Map packMap;
    public final ChunkCallback callback;

    public SyncPacksTask(FileChunkClient owner, ChunkCallback taskCallback, Map packMap, ChunkCallback callback) {
        super(taskCallback);
        this.owner = owner;
        this.packMap = packMap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            this.owner.connectionManager.service.syncPacks(this.owner.callerId, FileChunkClient.convertPackMap(this.packMap), new SyncPacksCallback(this.owner, this.callback));
        } catch (RemoteException e) {
            FileChunkClient.logger.error(e, "syncPacks");
            this.callback.setException(new RuntimeException(e));
        }

    }
}
