/*
 * Groups disposables so they can be disposed together, and then stays closed. add, remove and
 * dispose each read the volatile disposed flag first and read it again under the instance lock.
 * dispose sets the flag and detaches the set under the lock, then disposes every element outside
 * it. Once the group is closed, add disposes whatever it is given instead of storing it.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Open-addressed set created on the first add; it is null before that and again after dispose.
     */
    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable d) {
        Objects.requireNonNull(d, "disposables is null");
        // The unlocked read of the volatile flag is a fast path; the check is repeated inside the
        // lock because dispose may run in between.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set == null) {
                return false;
            }
            // probe from the hashed slot until the entry or an empty slot is found
            Object[] keys = set.keys;
            int mask = set.mask;
            // Linear probing: with mask 15 and a mixed hash of 37, the search starts at slot 5 and
            // moves to 6, 7 and onward, wrapping from 15 to 0, until it finds an equal entry or an
            // empty slot.
            int pos = OpenHashSet.mix(d.hashCode()) & mask;
            Object curr = keys[pos];
            while (curr != null) {
                if (curr.equals(d)) {
                    set.removeEntry(pos, keys, mask);
                    return true;
                }
                pos = (pos + 1) & mask;
                curr = keys[pos];
            }
            return false;
        }
    }

    @Override
    public boolean removeAndDispose(Disposable d) {
        if (remove(d)) {
            // d is disposed only when it was actually present, and outside the lock, since remove
            // has already returned.
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable d) {
        // A closed container disposes d at once and refuses it, so a late addition is not left
        // holding resources.
        if (disposed) {
            d.dispose();
            return false;
        }
        synchronized (this) {
            if (disposed) {
                d.dispose();
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set == null) {
                set = new OpenHashSet<>();
                disposables = set;
            }
            set.add(d);
        }
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Elements are disposed after the lock is released, so their dispose calls never run while
        // this monitor is held.
        dispose(set);
    }

    void dispose(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Walks the raw slot array; empty slots are null and fail instanceof, so they are skipped.
        for (Object o : set.keys) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Each error that gets past rethrowIfFatal is collected and the loop
                    // continues, so one failure does not stop the remaining elements from being
                    // disposed.
                    MiscUtils.rethrowIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single error is thrown through ExceptionUtils.wrap, and two or more are combined
            // in a CompositeException; with none the method returns normally.
            if (errors.size() == 1) {
                throw ExceptionUtils.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }

    }

}
