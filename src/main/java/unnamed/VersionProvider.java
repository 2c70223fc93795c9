/*
 * A singleton ValueProvider2 whose get reads the value from RemoteConfig2's instance and casts it
 * to int.
 */
package unnamed;

public final class VersionProvider implements ValueProvider2 {

  public static final ValueProvider2 INSTANCE =
      new VersionProvider();

  @Override
  public final Object get() {
    ConfigFlag<Long> flag = ConfigKeys.VERSION_FLAG;
    return (int) RemoteConfig2.INSTANCE.get().getValue();
  }
}
