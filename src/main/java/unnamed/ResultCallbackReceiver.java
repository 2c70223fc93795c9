/*
 * ResultReceiver that forwards every result to callback as onResult(null) and ignores the code and
 * data. The Handler passed to the superclass decides which thread runs onReceiveResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final ChunkCallback callback;

    public ResultCallbackReceiver(Handler handler, ChunkCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.onResult(null);
    }
}
