package unnamed;

/**
 * A {@link ResourceConverter} that simply returns the resource passed to it.
 *
 * @param <Z> The type of the resource passed in and returned by this transformation.
 */
public class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {
  /**
   * Shared instance. It holds no state, so one object serves every resource type.
   */
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  /**
   * Options are ignored, and the same resource object is returned.
   */
  @Override
  public Resource<Z> transform(Resource<Z> resource, Options options) {
    return resource;
  }
}
