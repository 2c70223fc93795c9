/*
 * Implements Callbacks and adds nothing to what that interface itself declares.
 */
package unnamed;

public class EmptyCallbacks implements Callbacks {
}
