package unnamed;

/**
 * Keys in keys[0, size) stay sorted ascending with values in matching slots. A DELETED slot counts
 * as absent; garbage is true while such slots may exist, and gc compacts them before index-based
 * access.
 */
public class LongSparseMap<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    public long[] keys;
    public Object[] values;
    public int size;


    /**
     * Creates a new map containing no mappings.
     */
    public LongSparseMap() {
        this(10);
    }

    /**
     * Creates a new map containing no mappings, sized for the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * map is initialized with shared empty arrays.
     */
    public LongSparseMap(int initialCapacity) {
        // Capacity 0 shares the empty arrays; the first put or insert finds size >= length and
        // allocates new ones, so the shared arrays are never written.
        if (initialCapacity == 0) {
            keys =  ArrayHelpers.EMPTY_LONGS;
            values =  ArrayHelpers.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayHelpers.idealLongArraySize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping for that key if there was one.
     */
    public void insert(long key, E value) {
        int i = ArrayHelpers.binarySearch(keys, size, key);

        // A negative result is the bitwise complement of the insertion point.
        if (i >= 0) {
            values[i] = value;

        } else {
            i = ~i;

            // Reusing a DELETED slot at the insertion point keeps order without shifting, and size
            // stays the same.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;

            } else {
                // Compacting first may free room and avoid growing.
                if (garbage && size >= keys.length) {
                    gc();

                    // Search again because indices may have changed.
                    i = ~ArrayHelpers.binarySearch(keys, size, key);
                }

                if (size >= keys.length) {
                    int n = ArrayHelpers.idealLongArraySize(size + 1);

                    long[] nkeys = new long[n];
                    Object[] nvalues = new Object[n];

                    System.arraycopy(keys, 0, nkeys, 0, keys.length);
                    System.arraycopy(values, 0, nvalues, 0, values.length);

                    keys = nkeys;
                    values = nvalues;
                }

                // Shift the tail right one slot, e.g. keys 1, 5, 9 and key 3 give i = 1 and then
                // 1, 3, 5, 9.
                if (size - i != 0) {
                    System.arraycopy(keys, i, keys, i + 1, size - i);
                    System.arraycopy(values, i, values, i + 1, size - i);
                }

                keys[i] = key;
                values[i] = value;
                size++;
            }
        }
    }

    /**
     * Removes all key-value mappings from this map.
     */
    public void clear() {
        int n = size;
        Object[] values = this.values;

        // Values are nulled so they can be collected; keys and capacity are kept.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    @Override
    public LongSparseMap<E> clone() {
        try {
            LongSparseMap<E> clone = (LongSparseMap<E>) super.clone();
            // Arrays are copied, but the value objects are shared with the original.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public void put(long key, E value) {
        // Keys not above the last one go through insert to keep order and replace an existing
        // mapping; larger keys append.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, value);
            return;
        }

        if (garbage && size >= keys.length) {
            gc();
        }

        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayHelpers.idealLongArraySize(pos + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    public final void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        // Stable compaction: live entries keep their order and vacated value slots are nulled.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(long key) {
        return get(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E get(long key, E valueIfKeyNotFound) {
        int i = ArrayHelpers.binarySearch(keys, size, key);

        // get never compacts; a DELETED slot reads as not found.
        return (i < 0 || values[i] == DELETED) ? valueIfKeyNotFound : (E) values[i];
    }


    /**
     * Returns true if the map holds no mappings, false otherwise.
     */
    public boolean isEmpty() {
        return size()==0;
    }


    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public long keyAt(int index) {
        // Compacting first makes the index count only live entries.
        if (garbage) {
            gc();
        }

        return keys[index];
    }

    /**
     * Returns the number of key-value mappings that this map
     * currently stores.
     */
    public int size() {
        if (garbage) {
            gc();
        }

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }


    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings.
     */
    @Override
    public String toString() {
        // size() compacts first, so the loop below reads the compacted size field.
        if (size() <= 0) {
            return "{}";
        }

        // Starts with room for about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');

        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            long key = keyAt(i);

            buffer.append(key);
            buffer.append('=');

            E value = valueAt(i);

            // A map that contains itself prints a marker instead of recursing.
            if (value != this) {
                buffer.append(value);

            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

}
