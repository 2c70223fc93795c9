package unnamed;

/**
 * An {@link LruArrayPool.Adapter} implementation that takes byte arrays from the
 * given {@link ArrayPool}, or allocates new ones when there is none.
 */
public final class ByteArrayPoolAdapter implements LruArrayPool.Adapter {
  public final BitmapPool pool;
  public final ArrayPool arrayPool;

  public ByteArrayPoolAdapter(BitmapPool pool, ArrayPool arrayPool) {
    this.pool = pool;
    this.arrayPool = arrayPool;
  }

  /**
   * Uses the pool when one was given. Otherwise every call allocates a fresh array of exactly size
   * bytes.
   */
  public byte[] allocateBytes(int size) {
    if (arrayPool != null) {
      return arrayPool.get(size, byte[].class);
    }
    return new byte[size];
  }
}
