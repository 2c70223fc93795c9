/*
 * Reads the files of an Enumeration as one continuous byte stream. The constructor opens the first
 * file, and both read methods call openNextFile whenever the current file is used up.
 * currentStream becomes null once the enumeration is exhausted or close runs, and both reads then
 * report end of stream with -1.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * A InputStream class for reading the contents of the File objects from
 * an Enumeration one by one.
 */
public final class ConcatenatedFileInputStream extends InputStream {
    public final Enumeration<File> files;
    public InputStream currentStream;

    public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        openNextFile();
    }

    /**
     * Closes the file just finished before opening the next, so only one file is open at a time.
     */
    public final void openNextFile() throws IOException {
        if (currentStream != null)
            currentStream.close();
        currentStream = files.hasMoreElements()
                ? new FileInputStream(files.nextElement())
                : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (currentStream != null) {
            currentStream.close();
            currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // Loops so that an empty file, which returns -1 at once, is passed over instead of ending
        // the whole stream.
        for (; ; ) {
            if (currentStream == null)
                return -1;
            int c = currentStream.read();
            if (c != -1)
                return c;
            openNextFile();
        }
    }

    @Override
    public final int read(byte b[], int off, int len) throws IOException {
        if (currentStream == null)
            return -1;
        Objects.requireNonNull(b);
        if (off < 0
                || len < 0
                || len >  b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length request returns 0 without touching the current file or advancing to the
        // next.
        if (len == 0)
            return 0;
        for (; ; ) {
            int n = currentStream.read(b, off, len);
            // Any result that is not positive is treated as the end of the current file, and the
            // next file is opened before retrying the same request.
            if (n > 0)
                return n;
            openNextFile();
            if (currentStream == null)
                return -1;
        }
    }
}
