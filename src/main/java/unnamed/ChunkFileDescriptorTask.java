/*
 * Asks a remote chunk service for a file descriptor for one chunk of a file, identified by
 * session, file name, file id and chunk index. The answer arrives asynchronously through a
 * ChunkFileDescriptorCallback wrapping the stored callback, and a binder failure is reported to
 * that same callback.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ChunkFileDescriptorTask extends TaskBase {
    public final FileChunkClient chunkClient;
    public final int sessionId;
    public final String fileName;
    public final String fileId;
    public final int chunkIndex;
    public final ChunkCallback callback;

    public ChunkFileDescriptorTask(final FileChunkClient chunkClient, ChunkCallback callback,
                            final int sessionId, final String fileName, final String fileId,
                            final int chunkIndex, final ChunkCallback callback1) {
        // Two callbacks are accepted: the first goes only to TaskBase, and the last one is the one
        // stored and used for the chunk result and for failures.
        super(callback);
        this.chunkClient = chunkClient;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.fileId = fileId;
        this.chunkIndex = chunkIndex;
        this.callback = callback1;
    }

    @Override
    public final void execute() {
        try {
            // Nothing is returned here: the service answers later through the wrapper callback,
            // which also keeps a reference to the chunk client.
            this.chunkClient.connection.service.getChunkFileDescriptor(this.chunkClient.packageName, FileChunkClient.chunkParams(this.sessionId, this.fileName, this.fileId, this.chunkIndex), FileChunkClient.defaultParams(), new ChunkFileDescriptorCallback(this.chunkClient, this.callback));
        } catch (RemoteException e) {
            FileChunkClient.logger.log(Log.ERROR, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.fileName, this.fileId, this.chunkIndex, this.sessionId});
            // The RemoteException is wrapped so the caller learns of the failure through the same
            // callback it uses for results.
            this.callback.fail(new RuntimeException(e));
        }
    }
}
