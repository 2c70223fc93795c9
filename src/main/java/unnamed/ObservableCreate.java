/*
 * Adapts a callback-style source to an Observable: each subscription gets its own CreateEmitter,
 * which is handed to the observer first and then to the source. The emitter is an AtomicReference
 * holding a Disposable or the DISPOSED marker, and it decides whether an error can still reach the
 * observer. After disposal, errors go to IntegerHelper.reportError instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableCreate<T> extends Observable<T> {

    public final OnSubscribeSource<T> source;

    public ObservableCreate(OnSubscribeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<>(observer);
        // onSubscribe comes before source.subscribe so the observer holds the emitter, and can
        // dispose it, before any event arrives.
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            MiscUtils.rethrowIfFatal(ex);
            parent.onError(ex);
        }
    }

    public static final class CreateEmitter<T>
            extends AtomicReference<Disposable>
            implements ObservableEmitter<T>, Disposable {

        public final Observer<? super T> downstream;

        public CreateEmitter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        public void onError(Throwable t) {
            // The finally disposes the emitter even if downstream.onError throws, so any later
            // error call goes to reportError rather than the observer.
            if (!isDisposed()) {
                try {
                    downstream.onError(t);
                } finally {
                    DisposableHelper.dispose(this);
                }
                return;
            }
            IntegerHelper.reportError(t);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }

}
