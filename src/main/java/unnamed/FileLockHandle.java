package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * An exclusive process lock on a file.
 *
 */
public class FileLockHandle {

  public final FileChannel channel;
  public final FileLock lock;

  public FileLockHandle(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  /**
   * Gets an exclusive process lock on "lockfile" within the files directory of the app.
   *
   * @param context Some context to resolve the files directory.
   * @param lockfile The lock file name.
   * @return A FileLockHandle if a lock was obtained, null otherwise.
   */
  public static FileLockHandle acquire(Context context, String lockfile) {
    // Declared outside the try so the catch block can undo whatever was acquired before the
    // failure.
    RandomAccessFile raf = null;
    FileChannel chan = null;
    FileLock lock = null;

    try {
      // Mode rw creates the lock file in the files directory if it does not exist yet.
      File lf = new File(context.getFilesDir(), lockfile);

      raf = new RandomAccessFile(lf, "rw");
      chan = raf.getChannel();

      // Lock the file exclusively, blocking until the lock is available
      lock = chan.lock();
    } catch (IOException | Error | OverlappingFileLockException e) {

      // If we failed somewhere in the path to getting the lock release all the things
      if (lock != null) {
        try {
          lock.release();
        } catch (IOException ioe) {
          /* ignore */
        }
      }

      // Close errors are ignored so that cleanup never masks the original failure.
      if (chan != null) {
        try {
          chan.close();
        } catch (IOException ioe) {
          /* ignore */
        }
      }

      // Any failure gives null instead of an exception. This includes
      // OverlappingFileLockException, thrown when this process already holds or waits for the
      // lock.
      return null;
    }

    // The channel stays open because the lock is only valid while its channel is open. release
    // closes it.
    return new FileLockHandle(chan, lock);
  }

  /**
   * Release the lock and close the channel.
   */
  public void release() {
    // Releases the lock first, then closes the channel. IO errors are swallowed.
    try {
      lock.release();
      channel.close();
    } catch (IOException e) {
      /* ignore */
    }
  }
}
