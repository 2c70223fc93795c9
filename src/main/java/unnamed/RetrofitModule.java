package unnamed;

/**
 * Module of the Retrofit instance and its converter and call adapter factories.
 */
public final class RetrofitModule {
}
