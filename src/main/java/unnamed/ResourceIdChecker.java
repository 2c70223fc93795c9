/*
 * Checks an integer by testing whether IconRegistry maps it to a value, through one shared
 * instance.
 */
package unnamed;

public final class ResourceIdChecker implements if1 {
    public static final if1 INSTANCE = new ResourceIdChecker();

    @Override
    public final boolean isValid(int i) {
        return IconRegistry.fromValue(i) != null;
    }
}
