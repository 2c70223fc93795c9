/*
 * Function that ignores its argument and returns an Observable that emits false once and then
 * completes.
 */
package unnamed;

import io.reactivex.Observable;

public final class ReturnFalseOnError implements ThrowingFunction {
    public static final ReturnFalseOnError INSTANCE = new ReturnFalseOnError();

    @Override
    public final Object apply(Object obj) {
        return Observable.just(Boolean.FALSE);
    }
}
