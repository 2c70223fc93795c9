package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link StreamDataSource} that truncates another {@link StreamDataSource} to be at
 * most {@code bytesRemaining} long and starts reading at {@code startOffset}.
 */
public final class BoundedDataSource extends StreamDataSource {

    public final long start;
    public final long end;
    public final StreamDataSource upstream;

    /** @param dataSource The StreamDataSource to wrap. */
    public BoundedDataSource(StreamDataSource dataSource, long startOffset, long bytesRemaining) {
        upstream = dataSource;
        start = clampOffset(startOffset);
        end = clampOffset(start + bytesRemaining);
    }

    @Override
    public long getLength() {
        return end - start;
    }

    @Override
    public void close() {
        /* do nothing */
    }

    @Override
    public InputStream openStream(long offset, long length) throws IOException {
        long clampedOffset = Math.min(clampOffset(start + offset), end);
        long clampedEnd = Math.min(clampOffset(clampedOffset + length), end);
        return upstream.openStream(clampedOffset, clampedEnd - clampedOffset);
    }

    public long clampOffset(long offset) {
        return offset < 0 ? 0 : (offset > upstream.getLength() ? upstream.getLength() : offset);
    }
}
