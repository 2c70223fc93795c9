/*
 * Provider that builds one of three objects from four injected providers, chosen by the
 * constructor used. Mode 0 builds a Repository, mode 1 an UploadWorker and mode 2 a
 * SyncRepository. Each get() call builds a new object. Some providers are resolved at once with
 * get(), while others are passed on through ProviderUtils.toRef.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModuleFactory implements Provider {
    // Selects which object get() builds
    public final int mode;

    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    public ModuleFactory(Provider<AppConfig> a, Provider<NetworkClient> b, Provider<TokenStore2> c, Provider<Executor> d) {
        this.mode = 0;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * The unused trailing array only gives this overload a signature distinct from the others.
     */
    public ModuleFactory(Provider<AppConfig> a, Provider<NetworkClient> b, Provider<SessionStore> c, Provider<TokenStore2> d, byte[] ignored) {
        this.mode = 1;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    public ModuleFactory(Provider<Repository> a, Provider<AppConfig> b, Provider<LocalStore> c, Provider<UpdateConfig> d, char[] ignored) {
        this.mode = 2;
        // The fields are stored in a different order here, and get() reads them back in this same
        // mapping. Changing only one side would pass mismatched objects.
        this.third = a;
        this.second = b;
        this.first = c;
        this.fourth = d;
    }

    @Override
    public final Object get() {
        // Any mode other than 0 and 1 builds a SyncRepository.
        if (mode != 0) {
            if (mode != 1) {
                return new SyncRepository((Repository) third.get(), (AppConfig) second.get(), (LocalStore) first.get(), (UpdateConfig) fourth.get());
            }
            return new UploadWorker((AppConfig) first.get(), ProviderUtils.toRef(second), ProviderUtils.toRef(third), (TokenStore2) fourth.get());
        }
        return new Repository(
                (AppConfig) first.get(),
                ProviderUtils.toRef(second),
                (TokenStore2) third.get(),
                ProviderUtils.toRef(fourth));
    }
}
