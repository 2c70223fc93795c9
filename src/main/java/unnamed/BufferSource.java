/*
 * Describes a buffer with data, capacity, size, tag and sliced views.
 */
package unnamed;

public interface BufferSource {

  BufferData getBuffer();

  int getCapacity();

  int getSize();

  BufferSlice slice(int pos, int length);

  String getTag();
}
