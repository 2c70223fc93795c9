/*
 * Answers the client-connection interface with fixed values: no account, no features, no scopes
 * and minimum version 0. The connection-state, callback, disconnect, service-name and
 * service-binding methods throw a NullPointerException through "throw null", so callers must not
 * reach them on this type.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubClientConnection implements ApiClient.ClientCallbacks, ServiceConnection {
    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        // The current thread is fetched and discarded; the throw that follows is the only effect.
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void setCallback(BaseClient.ConnectionCallback callback) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getAccountName() {
        return null;
    }

    @Override
    public final Feature[] getFeatures() {
        return new Feature[0];
    }

    @Override
    public final boolean isIncludingScopes() {
        return false;
    }

    @Override
    public final void onAccountAccessed(AccountAccessor resolvePromise, Set<Scope> scopes) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) { throw null; }

    @Override
    public final void onServiceDisconnected(ComponentName name) { throw null; }

    @Override
    public final int getMinApkVersion() { return 0; }

    @Override
    public final void handleResult(BaseClient.ResultCallback result) { }

    @Override
    public final String getServiceName() { throw null; }

    @Override
    public final Set<Scope> getScopes() {
        // Returns the shared immutable empty set, so callers cannot add scopes to it.
        return Collections.emptySet();
    }
}
