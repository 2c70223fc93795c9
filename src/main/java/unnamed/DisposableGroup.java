/*
 * Groups disposables so they can be disposed together. add stores items in a list created on first
 * use, delete takes one item out without disposing it, and remove takes it out and disposes it.
 * dispose marks the group disposed, detaches the list under the lock and disposes the items
 * outside it. Nothing resets the flag, so once disposed the group stays disposed, and any later
 * add disposes its argument at once.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class DisposableGroup implements Disposable, DisposableContainer {

    public List<Disposable> disposables;

    public volatile boolean disposed;

    /**
     * Reads the volatile flag first to skip the lock when already disposed, then checks it again
     * inside the lock because dispose may have run in between; this pattern repeats in add and
     * dispose.
     */
    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<>();
                        disposables = ds;
                    }
                    ds.add(disposable);

                    return true;
                }
            }
        }
        // When the group is already disposed, the item is disposed here rather than being stored,
        // and false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            ds = disposables;
            disposables = null;
        }

        // The items are disposed after the lock is released; because the list was detached, no
        // other call can reach them through the group.
        dispose(ds);
    }

    /**
     * Dispose the contents of the list.
     *
     * @param ds the list to dispose
     */
    private static void dispose(List<Disposable> ds) {
        if (ds == null) {
            return;
        }
        // Every item is disposed even if some throw. A single collected error is rethrown through
        // wrapOrThrow, and several are thrown together as one CompositeException.
        List<Throwable> errors = null;
        for (Disposable d : ds) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                MiscUtils.rethrowIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionUtils.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
