package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class EmptyListOnError<T> implements Function<Throwable, ObservableSource<List<T>>> {
    public EmptyListOnError() {}

    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    /**
     * Ignores the error and yields a fresh empty list, created anew on each call, so downstream
     * sees no items instead of a failure.
     */
    @Override
    public final ObservableSource<List<T>> apply(Throwable throwable) {
        return Observable.just(new ArrayList<>());
    }
}
