package unnamed;

import java.util.Iterator;

/**
 * An iterator over a sequence of bytes values.
 *
 */
public abstract class ByteValueIterator implements Iterator {

    @Override
    public final Object next() {
        return nextByte();
    }

    /** Returns the next byte value in the sequence. */
    public abstract byte nextByte();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
