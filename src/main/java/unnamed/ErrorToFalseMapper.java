package unnamed;

import io.reactivex.Observable;

public final class ErrorToFalseMapper implements ThrowingFunction<Throwable, Object> {

    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    /**
     * Ignores the error, including null, and yields Observable.just(false) every time.
     */
    @Override
    public final Object apply(Throwable error) {
        return Observable.just(false);
    }

}
