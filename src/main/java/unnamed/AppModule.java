package unnamed;

/**
 * Module of the app-wide objects: database, repository, preferences, storage paths, schedulers.
 */
public final class AppModule {
}
