/*
 * ThrowableHandler whose addSuppressed does nothing, so suppressed throwables are discarded.
 */
package unnamed;

public final class SuppressingErrorHandler extends ThrowableHandler {

    @Override
    public final void addSuppressed(Throwable primary, Throwable suppressed) {}
}
