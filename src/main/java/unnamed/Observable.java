/*
 * Base class for a reactive stream. Each operator checks its arguments and wraps this source in a
 * new operator object, and nothing runs until subscribe is called. subscribe(Observer) hands the
 * observer to the subclass's subscribeActual. The four-callback overload wraps the callbacks in a
 * LambdaObserver, subscribes it and returns it as the Disposable. concatMap and flatMap
 * short-circuit when this source is a ScalarCallable: a null value gives the shared empty
 * observable, and any other value gives a scalar mapping observable.
 */
package unnamed;

import java.util.Objects;

public abstract class Observable<T> implements ObservableSource<T> {

    public static <T> Observable<T> just(final T item) {
        Objects.requireNonNull(item, "item is null");
        return new ObservableJust<T>(item);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        // Uses the shared buffer size, with delayError set to false.
        int bufferSize = BufferConfig.bufferSize;
        Objects.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new ObservableObserveOn<T>(this, scheduler, false, bufferSize);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");

        LambdaObserver<T> lambdaObserver = new LambdaObserver<T>(onNext, onError, onComplete, onSubscribe);
        subscribe(lambdaObserver);
        return lambdaObserver;
    }

    @SuppressWarnings("unchecked")
    public final <R> Observable<R> concatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Prefetch is fixed at 2 and errors are reported immediately.
        ObjectHelper.verifyPositive(2, "prefetch");
        if (this instanceof ScalarCallable) {
            T v = ((ScalarCallable<T>) this).call();
            return v == null ? (Observable<R>) ObservableEmpty.INSTANCE : new ScalarXMapObservable<T, R>(v, mapper);
        }
        return new ObservableConcatMap<T, R>(this, mapper, 2, ErrorMode.IMMEDIATE);
    }

    public final Observable<T> doOnError(Consumer<? super Throwable> onError) {

        // Only onError does anything; the next, complete and after-terminate hooks are no-ops.
        Consumer onNext = Functions.EMPTY_CONSUMER;
        Action onComplete = Functions.EMPTY_ACTION;
        Action onAfterTerminate = onComplete;

        return new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate);
    }

    @SuppressWarnings("unchecked")
    public final <R> Observable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Concurrency is unbounded, so every inner source is subscribed as soon as it is produced.
        int maxConcurrency = Integer.MAX_VALUE;
        int bufferSize = BufferConfig.bufferSize;

        ObjectHelper.verifyPositive(maxConcurrency, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        if (this instanceof ScalarCallable) {
            T v = ((ScalarCallable<T>) this).call();
            return v == null ? (Observable<R>) ObservableEmpty.INSTANCE : new ScalarXMapObservable<T, R>(v, mapper);
        }
        return new ObservableFlatMap<T, R>(this, mapper, false, maxConcurrency, bufferSize);
    }

    public final Observable<T> onErrorResumeNext(final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        return new ObservableOnErrorNext<T>(this, resumeFunction, false);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableSubscribeOn<T>(this, scheduler);
    }

    public final <U, R> Observable<R> zipWith(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        Objects.requireNonNull(other, "other is null");
        // Array2Func adapts the two-argument zipper to array form. Sources are ordered this, then
        // other, so the zipper's first argument comes from this.
        Functions.Array2Func zipFunction = new Functions.Array2Func<>(zipper);
        int bufferSize = BufferConfig.bufferSize;
        ObservableSource[] sources = {this, other};
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new ObservableZip<>(sources, null, zipFunction, bufferSize, false);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal. Any other error is reported to
            // RxJavaPlugins and rethrown as the cause of a NullPointerException.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
