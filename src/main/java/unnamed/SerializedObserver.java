/*
 * Wraps a downstream Observer so that its onNext, onError and onComplete calls never overlap, even
 * when upstream signals arrive on several threads. The first thread to arrive sets emitting and
 * delivers directly. Threads that arrive meanwhile queue their signals, and the emitting thread
 * drains them in emitLoop. Once done is set, signals that come after a terminal one are dropped,
 * or for errors handed to IntegerHelper.onError.
 */
package unnamed;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    public Disposable upstream;

    /**
     * Guarded by this; true while one thread owns delivery to downstream.
     */
    public boolean emitting;

    /**
     * Created lazily, only when a signal arrives during emission; null means nothing is waiting.
     */
    public LinkedArray<Object> queue;

    /**
     * Volatile so the checks before the lock can skip the lock once a terminal signal is in.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // The upstream is stored and downstream subscribed only when setOnce accepts s; cancel
        // depends on upstream having been set here first.
        if (DisposableHelper.setOnce(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item ends the stream: upstream is cancelled and the error flows through the
        // normal onError path.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // done is checked again under the lock, because another thread may have terminated after
        // the unlocked check.
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedArray<Object> q = queue;
                if (q == null) {
                    q = new LinkedArray<Object>(4);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so that downstream work does not block other producers, which
        // meanwhile only queue.
        downstream.onNext(t);
        // Drains anything queued by other threads while this item was being delivered.
        emitLoop();
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination cannot reach downstream, so it goes to IntegerHelper.onError.
        if (done) {
            IntegerHelper.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    if (emitting) {
                        done = true;
                        LinkedArray<Object> q = queue;
                        if (q == null) {
                            q = new LinkedArray<Object>(4);
                            queue = q;
                        }
                        // The error replaces the first queued slot, so the drain meets it before
                        // the other queued items and stops there; the item that held that slot is
                        // lost.
                        q.array[0] = new NotificationLite.ErrorNotification(t);
                        return;
                    }
                    // emitting is set too, so any signal racing in afterwards queues instead of
                    // reaching downstream.
                    done = true;
                    emitting = true;
                    reportError = false;
                }
            }

            if (reportError) {
                IntegerHelper.onError(t);
                return;
            }

            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Unlike onError, completion waits its turn behind the queued items and does not set
            // done yet.
            if (emitting) {
                LinkedArray<Object> q = queue;
                if (q == null) {
                    q = new LinkedArray<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run first; before that upstream is null.
        upstream.cancel();
    }

    @SuppressWarnings("unchecked")
    void emitLoop() {
        for (;;) {
            LinkedArray<Object> q;

            synchronized (this) {
                // The whole queue is taken at once and drained outside the lock, while new
                // arrivals start a fresh queue.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Chunks hold four items; the fifth slot links to the next chunk
            Object[] array = q.array;
            while (array != null) {
                for (int i = 0; i < 4; i++) {
                    Object o = array[i];
                    // A null slot marks the unused end of a partly filled last chunk.
                    if (o == null) {
                        break;
                    }
                    // A terminal signal ends the drain at once; emitting stays set, so later
                    // signals only queue.
                    if (o == NotificationLite.COMPLETE) {
                        downstream.onComplete();
                        return;
                    }
                    if (o instanceof NotificationLite.ErrorNotification) {
                        downstream.onError(((NotificationLite.ErrorNotification) o).e);
                        return;
                    }
                    if (o instanceof NotificationLite.DisposableNotification) {
                        downstream.onSubscribe(null);
                    } else {
                        downstream.onNext((T) o);
                    }
                }
                array = (Object[]) array[4];
            }
        }
    }
}
