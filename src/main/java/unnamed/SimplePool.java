/*
 * Fixed-capacity last-in, first-out pool backed by an array: release pushes an instance, and
 * acquire pops the most recently released one.
 */
package unnamed;

public class SimplePool<T> implements androidx.core.util.Pools.Pool<T> {
    public final Object[] pool;
    public int size;

    public SimplePool(int i) {
        // Capacity must be positive; zero or a negative value throws.
        if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[i];
    }

    @Override
    public T acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] items = this.pool;
        T t = (T) items[i2];
        // Clearing the slot stops the pool from holding a reference to an object it has handed
        // out.
        items[i2] = null;
        this.size = i - 1;
        return t;
    }

    @Override
    public boolean release(T instance) {
        boolean z;
        int i = 0;
        // Identity scan over the held instances; releasing the same instance twice throws.
        while (true) {
            if (i >= this.size) {
                z = false;
                break;
            }
            if (this.pool[i] == instance) {
                z = true;
                break;
            }
            i++;
        }
        if (z) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i2 = this.size;
        Object[] items = this.pool;
        // When full, the instance is not kept. With capacity 2, releasing a and b returns true,
        // releasing c returns false, and acquire returns b.
        if (i2 >= items.length) {
            return false;
        }
        items[i2] = instance;
        this.size = i2 + 1;
        return true;
    }
}
