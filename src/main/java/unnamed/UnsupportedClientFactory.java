/*
 * Client factory whose createClient casts the config to ClientOptions and then throws a
 * NullPointerException, so it never returns a client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class UnsupportedClientFactory extends ApiClient.Factory {
    @Override
    public final ApiClient.ClientCallbacks createClient(Context context, Looper looper, ClientSettings settings, Object config, LegacyBindingContract listener, ConnectionFailedListener failedListener) {
        ClientOptions options = (ClientOptions) config;
        throw null;
    }
}
