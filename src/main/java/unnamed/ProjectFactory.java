/*
 * Supplies the value of whatever ServiceLocator.registry.fetch() returns, through one static
 * shared ProjectFactory instance.
 */
package unnamed;

public final class ProjectFactory implements ValueProvider2 {
  public static final ValueProvider2 instance;

  @Override
  public final Object get() {
    CachedFlag<Long> flag = Limits.defaultLimit;
    return ServiceLocator.registry.fetch().getValue();
  }

  static {
    instance = new ProjectFactory();
  }
}
