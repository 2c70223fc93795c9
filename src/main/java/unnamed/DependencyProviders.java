/*
 * Builds a chain of InstanceProvider objects from an AppContextModule, each later provider taking
 * earlier ones as inputs. The context feeds settings, data source and database; database and data
 * source feed the repository; the repository feeds the manager. Every provider except
 * contextProvider is wrapped in a CachingProvider unless it already is one.
 */
package unnamed;

import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DependencyProviders {
  public InstanceProvider<Context> contextProvider;

  public InstanceProvider<Settings2> settingsProvider;

  public InstanceProvider<SettingsService> databaseProvider;

  public InstanceProvider<SettingsDataSource> dataSourceProvider;

  public InstanceProvider<SettingsRepository> repositoryProvider;

  public InstanceProvider<SettingsManager> someProvider;

  public DependencyProviders(AppContextModule applicationContextModule) {
    initialize(applicationContextModule);
  }

  // Assignment order matters because each factory captures the provider fields or locals built
  // before it; moving a line earlier would pass a null provider.
  private void initialize(final AppContextModule applicationContextModule) {
    this.contextProvider = new ContextProvider(applicationContextModule);
    // The typed null argument selects which ModuleFactory constructor runs; the byte[] variant
    // below builds the data source.
    InstanceProvider settings = new ModuleFactory(this.contextProvider, (char[]) null);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    if (!(settings instanceof CachingProvider)) {
      settings = new CachingProvider<>(settings);
    }
    this.settingsProvider = settings;
    InstanceProvider database = new ServiceFactory(this.contextProvider, settings);
    this.databaseProvider = !(database instanceof CachingProvider) ? new CachingProvider<>(database) : database;
    InstanceProvider dataSource = new ModuleFactory(this.contextProvider, (byte[]) null);
    if (!(dataSource instanceof CachingProvider)) {
      dataSource = new CachingProvider<>(dataSource);
    }
    this.dataSourceProvider = dataSource;
    InstanceProvider repository = new RepositoryFactory(this.databaseProvider, dataSource, this.contextProvider);
    if (!(repository instanceof CachingProvider)) {
      repository = new CachingProvider<>(repository);
    }
    this.repositoryProvider = repository;
    InstanceProvider manager = new ModuleFactory(repository);
    this.someProvider = !(manager instanceof CachingProvider) ? new CachingProvider<>(manager) : manager;
  }
}
