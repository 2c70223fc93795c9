/*
 * Yields StringValue items: first every Integer from the first iterator as a decimal string, then
 * every String from the second. hasNext stays true while either source has items.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedStringIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public MergedStringIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // Integer 42 becomes "42"; an element that is not an Integer throws
            // ClassCastException.
            return new StringValue(String.valueOf(((Integer) this.first.next()).intValue()));
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        // When both sources are exhausted, this follows the Iterator contract.
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        if (!this.first.hasNext() && !this.second.hasNext()) {
            return false;
        }
        return true;
    }
}
