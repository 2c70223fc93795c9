/*
 * Builds an EventDatabase on demand from four injected providers: two TimeSource providers, one
 * StoreSettings and one SchemaHelper. Each get() asks every provider again and returns a new
 * EventDatabase, with no caching here, passing the two time sources in constructor order.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeProvider implements Provider {
    public final Provider<TimeSource> firstProvider;
    public final Provider<TimeSource> secondProvider;
    public final Provider<StoreSettings> thirdProvider;
    public final Provider<SchemaHelper> fourthProvider;

    public CompositeProvider(Provider<TimeSource> firstProvider2, Provider<TimeSource> secondProvider2, Provider<StoreSettings> thirdProvider2, Provider<SchemaHelper> fourthProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider2;
        this.fourthProvider = fourthProvider2;
    }

    @Override
    public Object get() {
        return new EventDatabase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
