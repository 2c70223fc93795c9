/*
 * Wraps a ByteBuffer as ResettableData. get rewinds the position to zero on every call, so each
 * caller reads from the start, and recycle does nothing. The nested Factory casts the given object
 * to ByteBuffer and wraps it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** A {@link ByteBuffer} based {@link ResettableData}. */
public class ByteBufferResource implements ResettableData {
  public final ByteBuffer buffer;

  public ByteBufferResource(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public Object get() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void recycle() {
    // no-op
  }

  public static class Factory implements ResettableData.Factory {
    @Override
    public Class<ByteBuffer> getResourceClass() {
      return ByteBuffer.class;
    }

    @Override
    public ResettableData build(Object data) {
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferResource(buffer);
    }
  }
}
