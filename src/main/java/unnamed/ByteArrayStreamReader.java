package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream into a byte array at the current position.
 */
public class ByteArrayStreamReader implements StreamSource.StreamConsumer {
  /**
   * The byte array the stream is copied into.
   */
  public final byte[] data;
  /**
   * A one-element array, so the caller sees the advanced offset after each read.
   */
  public final int[] position;

  public ByteArrayStreamReader(StreamLoader loader, byte[] data, int[] position) {
    this.data = data;
    this.position = position;
  }

  /**
   * Writes at position[0], advances it by the bytes read (up to expectedLength), and closes the stream even when the read
   * throws.
   */
  @Override
  public void readInto(InputStream inputStream, int expectedLength) throws IOException {
    try {
      int total = 0;
      while (total < expectedLength) {
        int count = inputStream.read(data, position[0] + total, expectedLength - total);
        if (count < 0) {
          break;
        }
        total += count;
      }
      position[0] = position[0] + total;
    } finally {
      inputStream.close();
    }
  }
}
