/*
 * Stateless predicate, shared as INSTANCE, that passes only the true values of a Boolean stream; a
 * null value throws on unboxing.
 */
package unnamed;

import io.reactivex.functions.Predicate;

/**
 * Lets only a true result through.
 */
public final class ItemFilter implements Predicate<Boolean> {
    public static final ItemFilter INSTANCE = new ItemFilter();

    @Override
    public final boolean test(Boolean done) {
        return done;
    }
}
