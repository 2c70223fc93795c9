/*
 * Streams the entries of a ZIP archive. getNextEntry parses the next header into a ZipEntryHeader
 * through ZipHeaderParser, and read then returns only that entry's bytes, limited by
 * entryBytesRemaining. Headers are read through readFromStream, which bypasses that limit.
 * reachedEnd marks a truncated or exhausted stream and reachedEntryEnd the parser's end-of-entries
 * marker; once either is set, getNextEntry returns a header with -1 fields.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipStreamReader extends FilterInputStream {
    public final ZipHeaderParser buffer = new ZipHeaderParser();
    public long entryBytesRemaining;
    public boolean reachedEnd = false;
    public boolean reachedEntryEnd = false;
    public byte[] readBuffer = new byte[4096];

    public ZipStreamReader(InputStream inputStream) {
        super(inputStream);
    }

    public final ZipEntryHeader getNextEntry() throws IOException {
        // Draining relies on read returning -1 once entryBytesRemaining reaches zero or the stream
        // has ended.
        if (this.entryBytesRemaining > 0) {
            // Skip what is left of the current entry
            byte[] skipBuffer;
            do {
                skipBuffer = this.readBuffer;
            } while (read(skipBuffer, 0, skipBuffer.length) != -1);
        }
        if (this.reachedEnd || this.reachedEntryEnd) {
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }
        // A fixed 30-byte prefix is read first; a short read still builds a header from the
        // partial bytes and marks the stream ended.
        if (!fillBuffer(30)) {
            this.reachedEnd = true;
            return this.buffer.build();
        }
        ZipEntryHeader header = this.buffer.build();
        if (header.endOfEntries) {
            this.reachedEntryEnd = true;
            return header;
        } else if (header.size == 4294967295L) {
            throw new ZipStreamException("Files bigger than 4GiB are not supported.");
        } else {
            // Grows readBuffer by doubling until it holds the rest of the header, since fillBuffer
            // writes into it from offset 0; for example, a 5000-byte header leaves 4970 bytes, so
            // a 4096-byte buffer becomes 8192.
            int i = this.buffer.headerLength - 30;
            if (((long) i) > ((long) this.readBuffer.length)) {
                int length = this.readBuffer.length;
                do {
                    length += length;
                } while (((long) length) < ((long) i));
                this.readBuffer = Arrays.copyOf(this.readBuffer, length);
            }
            if (!fillBuffer(i)) {
                this.reachedEnd = true;
                return this.buffer.build();
            }
            ZipEntryHeader entry = this.buffer.build();
            this.entryBytesRemaining = entry.size;
            return entry;
        }
    }

    /**
     * Tries to read exactly i bytes, reading again after each short read. Returns false if the
     * stream ends before i bytes have been read.
     */
    public final boolean fillBuffer(int i) throws IOException {
        int readFromStream = 0;
        while (readFromStream < i) {
            int count = readFromStream(this.readBuffer, readFromStream, i - readFromStream);
            if (count == 0) {
                this.buffer.append(this.readBuffer, 0, readFromStream);
                return false;
            }
            readFromStream += count;
        }
        this.buffer.append(this.readBuffer, 0, i);
        return true;
    }

    /**
     * Turns -1 at end of stream into 0, which fillBuffer treats as the end.
     */
    public final int readFromStream(byte[] bytes, int offset, int length) throws IOException {
        return Math.max(0, super.read(bytes, offset, length));
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        long remaining = this.entryBytesRemaining;
        if (remaining <= 0 || this.reachedEnd) {
            return -1;
        }
        // Caps each read at the bytes left in the entry so it never consumes the next header; a
        // zero or -1 result marks the stream ended and returns 0 once, then -1.
        int max = Math.max(0, super.read(bytes, offset, (int) Math.min(remaining, (long) length)));
        this.entryBytesRemaining -= (long) max;
        if (max != 0) {
            return max;
        }
        this.reachedEnd = true;
        return 0;
    }
}
