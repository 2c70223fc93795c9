/*
 * A pending messenger request, identified by its what code and request id, whose outcome goes out
 * through completionSource's task: fail sets an exception on it and succeed sets a result.
 * Subclasses define isOneWay and send. The constructor takes requestId before what.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzp;

public abstract class MessengerRequest<T> {
    public final int what;
    public final int requestId;
    public final Bundle data;

    public final TaskSource2<T> completionSource;

    public MessengerRequest(int requestId, int what, Bundle data) {
        this.completionSource = new TaskSource2<>();
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void send(Bundle data);

    public final void fail(zzp error) {
        // Level 3 is Log.DEBUG, so the strings are built only when debug logging is on for this
        // tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String value = String.valueOf(this);
            String value2 = String.valueOf(error);
            value.length();
            value2.length();
        }
        this.completionSource.task.setException(error);
    }

    public final void succeed(T data) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String value = String.valueOf(this);
            String value2 = String.valueOf(data);
            value.length();
            value2.length();
        }
        this.completionSource.task.setResult(data);
    }

    @Override
    public String toString() {
        int what = this.what;
        int requestId = this.requestId;
        boolean oneWay = this.isOneWay();
        // 55 is only the starting capacity, and the builder grows if the numbers need more room.
        StringBuilder builder = new StringBuilder(55);
        builder.append("Request { what=");
        builder.append(what);
        builder.append(" id=");
        builder.append(requestId);
        builder.append(" oneWay=");
        builder.append(oneWay);
        builder.append("}");
        return builder.toString();
    }
}
