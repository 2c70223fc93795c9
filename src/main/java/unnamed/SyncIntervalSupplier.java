/*
 * Supplies a Long on demand through one shared INSTANCE, reading syncInterval() from whatever
 * SharedProvider.INSTANCE's supplier currently returns.
 */
package unnamed;

public final class SyncIntervalSupplier implements ValueProvider2<Long> {

	public final static ValueProvider2<Long> INSTANCE = new SyncIntervalSupplier();

	@Override
	public final Long get() {
		FlagDefinition<Long> flag = MeasurementFlags.LONG_FLAG;
		return SharedProvider.INSTANCE.supplier.get().syncInterval();
	}

}
