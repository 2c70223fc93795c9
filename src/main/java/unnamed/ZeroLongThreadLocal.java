package unnamed;

/**
 * ThreadLocal whose initial value is 0L.
 */
public final class ZeroLongThreadLocal extends ThreadLocal<Long> {

    @Override
    public final Long initialValue() {
        // A thread that never called set() reads 0L from get().
        return 0L;
    }
}
