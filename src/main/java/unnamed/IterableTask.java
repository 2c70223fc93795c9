/*
 * Deferred action that, when c() runs, passes the stored Iterable to owner.c.m and returns null as
 * its result.
 */
package unnamed;

public final class IterableTask implements ew0.a {
    public final xu0 owner;
    public final Iterable items;

    public IterableTask(xu0 owner, Iterable iterable) {
        this.owner = owner;
        this.items = iterable;
    }

    @Override
    public final Object c() {
        final xu0 target = this.owner;
        final Iterable events = this.items;
        target.c.m(events);
        return null;
    }
}
