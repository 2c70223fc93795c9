/*
 * Handler that attaches the second throwable to the first as suppressed.
 */
package unnamed;

public final class ThrowableSuppressor2 extends ThrowableHandler2 {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }
}
