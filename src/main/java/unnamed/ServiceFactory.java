/*
 * Provider that builds a new SettingsService from a context and settings on every get call.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Settings2> settingsProvider;

    @Override
    public final Object get() {
        // The context provider must really be a ContextProvider, or the cast throws
        // ClassCastException.
        Context context = ((ContextProvider)contextProvider).get();
        Object settings = settingsProvider.get();
        return new SettingsService(context, (Settings2)settings);
    }

    public ServiceFactory(Provider<Context> contextProvider, Provider<Settings2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
