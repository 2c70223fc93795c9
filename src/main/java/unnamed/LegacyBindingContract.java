/*
 * Deprecated name that adds nothing beyond BindingContract.
 */
package unnamed;

@Deprecated
public interface LegacyBindingContract extends BindingContract {
}
