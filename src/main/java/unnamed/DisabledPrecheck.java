/*
 * A ChecksComponent whose initialization hook returns false on every call.
 */
package unnamed;

public final class DisabledPrecheck extends ChecksComponent {
    public DisabledPrecheck(Checks checks) {
        super(checks);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
