package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache bounded by the total size of its entries that evicts the least recently used entries first.
 */
public class LruCache<T, Y> {
    /* Maximum total size of the entries */
    public long maxSize;

    /* Current total size of the entries */
    public long currentSize;

    /* Entries in access order, least recently used first */
    public final Map<T, Y> map;


    public LruCache(long maxSize) {
        // Access order (third argument true) moves an entry to the end on get and put, so
        // iteration starts at the least recently used entry.
        map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public synchronized Y get(T key) {
        return map.get(key);
    }

    /**
     * Adds an entry to the cache. An entry whose size reaches the maximum size is not stored.
     *
     * @param key   key of the entry
     * @param value value of the entry
     * @return the previous value for the key, or null
     */
    public synchronized Y put(T key, Y value) {
        long itemSize = sizeOf(value);
        // A value whose size reaches the limit is reported through entryRemoved and dropped,
        // returning null; any existing entry for the key stays in place.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        // A null value adds no size, but a replaced old value still has its size subtracted below.
        if (value != null) {
            currentSize += itemSize;
        }
        final Y oldValue = map.put(key, value);
        if (oldValue != null) {
            currentSize -= sizeOf(oldValue);
            // Putting a value equal to the current one is not reported as a removal.
            if (!oldValue.equals(value)) {
                entryRemoved(key, oldValue);
            }
        }
        trimToSize(maxSize);
        return oldValue;
    }

    /**
     * Evicts least recently used entries until the total size is at most the given size.
     *
     * @param newMaxSize the size to trim to
     */
    public synchronized void trimToSize(long newMaxSize) {
        while (currentSize > newMaxSize) {
            final Iterator<Map.Entry<T, Y>> iter = map.entrySet().iterator();
            // Expects the map to be non-empty whenever currentSize exceeds the limit; next() on an
            // empty map throws NoSuchElementException.
            final Map.Entry<T, Y> toEvict = iter.next();
            final Y value = toEvict.getValue();
            currentSize -= sizeOf(value);
            final T key = toEvict.getKey();
            iter.remove();
            entryRemoved(key, value);
        }

    }

    /**
     * Returns the size of a value; one by default.
     *
     * @param value the value
     * @return its size
     */
    public int sizeOf(Y value) {
        return 1;
    }

    /**
     * Called when an entry is evicted, replaced or not stored; does nothing by default.
     *
     * @param key   key of the entry
     * @param value value of the entry
     */
    public void entryRemoved(T key, Y value) {
    }
}
