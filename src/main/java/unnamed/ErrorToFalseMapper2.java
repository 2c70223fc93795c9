/*
 * Ignores its input and returns an Observable that emits a single false value each time.
 */
package unnamed;

import io.reactivex.Observable;

public final class ErrorToFalseMapper2 implements ThrowingFunction {
    public static final ErrorToFalseMapper2 INSTANCE = new ErrorToFalseMapper2();

    @Override
    public final Object apply(Object th) {
        return Observable.just(Boolean.valueOf(false));
    }
}
