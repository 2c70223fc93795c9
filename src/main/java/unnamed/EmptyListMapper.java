/*
 * Ignores its input and returns an Observable that emits a single new empty ArrayList, a fresh
 * list on each call.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;

public final class EmptyListMapper implements ThrowingFunction {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object apply(Object th) {
        return Observable.just(new ArrayList<>());
    }
}
