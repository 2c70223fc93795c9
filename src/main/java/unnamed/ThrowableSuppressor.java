/*
 * Records suppressed on throwable with Throwable.addSuppressed, which rejects null and
 * self-suppression.
 */
package unnamed;

public final class ThrowableSuppressor extends ThrowableHandler {
    public ThrowableSuppressor() {
    }

    @Override
    public final void suppress(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
