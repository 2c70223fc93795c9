/*
 * Map that remembers its hash code, with 0 meaning not yet computed. Every mutating override here
 * resets the cache before delegating to MapBase.
 */
package unnamed;

public final class HashCachingMap<K, V> extends MapBase<K, V> {
    public int cachedHashCode;

    @Override
    public void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public void putAll(final MapSource<? extends K, ? extends V> hashSource) {
        this.cachedHashCode = 0;
        super.putAll(hashSource);
    }

    @Override
    public V removeAt(final int pos) {
        this.cachedHashCode = 0;
        return super.removeAt(pos);
    }

    @Override
    public V setValueAt(final int pos, final V o) {
        this.cachedHashCode = 0;
        // The value for position pos sits at index 2*pos+1; position 2 reads and replaces index 5,
        // and the old value is returned.
        final int hash = (pos << 1) + 1;
        final Object o2 = super.array[hash];
        super.array[hash] = o;
        return (V)o2;
    }

    @Override
    public V put(final K key, final V o) {
        this.cachedHashCode = 0;
        return super.put(key, o);
    }
}
