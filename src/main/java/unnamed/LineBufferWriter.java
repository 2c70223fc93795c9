/*
 * Writer that collects characters into lineBuffer and treats each '\n' as the end of a line;
 * flushLine then empties the buffer. flush and close both end a pending partial line in the same
 * way. tag is stored but not read here.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public StringBuilder lineBuffer;
    public final String tag;

    public LineBufferWriter(String tag) {
        this.tag = tag;
        this.lineBuffer = new StringBuilder(128);
    }

    public final void flushLine() {
        if (this.lineBuffer.length() <= 0) return;
        // The finished line is built but not passed on
        lineBuffer.toString();
        StringBuilder buffer = this.lineBuffer;
        buffer.delete(0, buffer.length());
    }

    @Override
    public void close() {
        this.flushLine();
    }

    @Override
    public void flush() {
        this.flushLine();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        int i = 0;

        // The newline itself is never stored, while other characters, including '\r', are
        // appended. Writing "ab\ncd" flushes "ab" and leaves "cd" in the buffer.
        for (int end = len; i < end; ++i) {
            char ch = cbuf[off + i];
            if (ch == '\n') {
                this.flushLine();
            } else {
                this.lineBuffer.append(ch);
            }
        }

    }
}
