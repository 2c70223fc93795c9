/*
 * Supplies a Long on demand through one shared INSTANCE, reading remoteFlag() from whatever
 * RemoteConfig2.INSTANCE currently holds.
 */
package unnamed;

public final class RemoteFlagSupplier implements ValueProvider2<Long> {

	public final static ValueProvider2<Long> INSTANCE = new RemoteFlagSupplier();

	@Override
	public final Long get() {
		FlagDefinition<Long> flag = MeasurementFlags.LONG_FLAG;
		return RemoteConfig2.INSTANCE.get().remoteFlag();
	}

}
