package unnamed;

/**
 * Base {@link LoadTarget} with an empty {@link #onDestroy()}.
 *
 * @param <Z> The type of resource this target receives.
 */
@Deprecated
public abstract class AbstractResource<Z> implements com.bumptech.glide.request.target.Target<Z> {
  /**
   * No-op; subclasses override it only if they need teardown.
   */
  @Override
  public void onDestroy() { }
}
