package unnamed;

public interface RemoteFetcher {
    /**
     * Asynchronously fetches the remote config for key, delivered as a wrapped raw body.
     */
    AsyncSource<WrappedResponse<RawBody>> fetchRemoteConfig(String key);
}
