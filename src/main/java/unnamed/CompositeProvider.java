package unnamed;

public final class CompositeProvider implements Provider2 {
    public final Provider2<TimeSource> firstProvider;
    public final Provider2<TimeSource> secondProvider;
    public final Provider2<StoreSettings> thirdProvider;
    public final Provider2<SchemaHelper> fourthProvider;

    public CompositeProvider(Provider2<TimeSource> firstProvider2, Provider2<TimeSource> secondProvider2, Provider2<StoreSettings> thirdProvider2, Provider2<SchemaHelper> fourthProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider2;
        this.fourthProvider = fourthProvider2;
    }

    /**
     * Every call builds a new EventDatabase, calling each provider once, first to fourth.
     */
    @Override
    public Object get() {
        return new EventDatabase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
