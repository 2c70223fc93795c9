/*
 * Observer holding at most one value, offered through a fusion-style queue interface whose state
 * lives in the inherited get/set cell.
 */
package unnamed;

public class FusedQueueSubscriber<T> extends QueueFuseableObserver<T> {
    public final Observer<? super T> actual;
    public T value;

    public FusedQueueSubscriber(Observer<? super T> observer) {
        this.actual = observer;
    }

    @Override
    public final T poll() {
        // A value exists only in state 16; poll hands it out once, clears the slot and moves to
        // 32, so a second poll returns null.
        if (get() == 16) {
            T t = this.value;
            this.value = null;
            lazySet(32);
            return t;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final int requestFusion(int i) {
        // Fusion is granted only when bit 2 of the requested mode is set; otherwise 0 declines it.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }
}
