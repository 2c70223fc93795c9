/*
 * This keeps its Checks owner and passes the owner's host to BaseDelegate.
 */
package unnamed;

public class OwnedViewModelWrapper extends BaseDelegate implements AppComponents {
    public final Checks owner;

    public OwnedViewModelWrapper(Checks owner) {
        super(owner.host);
        this.owner = owner;
    }
}
