package unnamed;

import android.util.Log;

/**
 * Provides factory methods for creating and configuring pools of various kinds.
 */
public final class FactoryPools {
  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  /**
   * Creates a pool of the given size that uses the given factory when it is empty.
   */
  public static <T extends Poolable> Pool<T> pool(int size, Factory<T> factory) {
    // Fixed capacity with a no-op resetter, so released objects keep their state until they are
    // reused.
    FixedSizePool pool = new FixedSizePool<>(size);
    Resetter resetter = EMPTY_RESETTER;
    return new BoundedPool<>(pool, factory, resetter);
  }

  /**
   * Object that can return {@link StateHolder} containing information about whether
   * or not instances of the implementing class have been released.
   */
  public interface Poolable {
    /**
     * Returns an instance of {@link StateHolder} to record any relevant state.
     */
    StateHolder getStateHolder();
  }

  /**
   * Instantiates new instances of a particular class when the pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    T newInstance();
  }

  /**
   * acquire falls back to a factory when the pool is empty, and Poolable objects have their
   * recycled flag tracked.
   */
  public static final class BoundedPool<T> implements Pool<T> {
    public final Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public BoundedPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty pool falls back to the factory, so acquire yields null only if the factory does.
      T result = pool.acquire();
      if (result == null) {
        result = factory.newInstance();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          String message = "Created new " + result.getClass();
        }
      }
      // Poolable objects must hold a StateHolder.Default, or the cast throws. The flag is cleared
      // here and set again in release.
      if (result instanceof Poolable) {
        ((StateHolder.Default) ((Poolable) result).getStateHolder()).recycled = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The object is marked recycled and reset before it goes to the pool. The pool's own release
      // result is returned.
      if (instance instanceof Poolable) {
        ((StateHolder.Default) ((Poolable) instance).getStateHolder()).recycled = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * Resets an object to be in a re-usable state before adding it back to the pool.
   *
   * @param <T> The type of object that will be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }
}
