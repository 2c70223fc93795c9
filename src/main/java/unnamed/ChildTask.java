/*
 * Final wrapper that passes its Checks owner unchanged to OwnedViewModelWrapper.
 */
package unnamed;

public final class ChildTask extends OwnedViewModelWrapper {

    public ChildTask(final Checks owner) {
        super(owner);
    }
}
