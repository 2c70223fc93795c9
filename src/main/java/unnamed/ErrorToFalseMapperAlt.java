/*
 * Ignores its input and returns an Observable that emits a single false value, in the same way as
 * ErrorToFalseMapper2.
 */
package unnamed;

import io.reactivex.Observable;

public final class ErrorToFalseMapperAlt implements ThrowingFunction {
    public static final ErrorToFalseMapperAlt INSTANCE = new ErrorToFalseMapperAlt();

    @Override
    public final Object apply(Object th) {
        return Observable.just(Boolean.valueOf(false));
    }
}
