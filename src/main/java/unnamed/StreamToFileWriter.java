/*
 * Copies an input stream into a file through a buffer borrowed from a byte-array pool and reports
 * success as a boolean. It returns false instead of throwing on IOException, and the finally block
 * returns the buffer to the pool on every path after it is obtained.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ResourceEncoder} that writes data from a {@link java.io.InputStream}
 * to a file.
 */
public class StreamToFileWriter implements com.bumptech.glide.load.Encoder<InputStream> {
  public final ArrayPool byteArrayPool;

  public StreamToFileWriter(ArrayPool byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean encode(InputStream data, File file, Options options) {
    // Only the count returned by each read is written, so a short read never writes stale buffer
    // contents.
    byte[] buffer = byteArrayPool.get(65536, byte[].class);
    FileOutputStream fileOutputStream = null;
    boolean success = false;
    try {
      fileOutputStream = new FileOutputStream(file);
      int read;
      while ((read = data.read(buffer)) != -1) {
        fileOutputStream.write(buffer, 0 /*offset*/, read);
      }
      // Closing inside the try makes a failure while closing count as failure, leaving success
      // false.
      fileOutputStream.close();
      success = true;
    } catch (IOException e) {
    } finally {
      // The second close after a successful one has no effect on an already closed stream.
      if (fileOutputStream != null) {
        try {
          fileOutputStream.close();
        } catch (IOException e) {
        }
      }
      byteArrayPool.put(buffer);
    }
    return success;
  }
}
