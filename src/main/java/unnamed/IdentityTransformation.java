package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceConverter} that simply returns the resource passed to it.
 *
 * @param <Z> The type of the resource passed in and returned by this transformation.
 */
public class IdentityTransformation<Z> implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, Z> {
  /**
   * Shared instance. It holds no state, so one object serves every resource type.
   */
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  /**
   * Options are ignored, and the same resource object is returned.
   */
  @Override
  public Resource<Z> transcode(Resource<Z> resource, Options options) {
    return resource;
  }
}
