/*
 * Shared resolver that ignores both inputs and always answers null.
 */
package unnamed;

public final class NullNameResolver implements NameResolver {

	public static final NameResolver INSTANCE = new NullNameResolver();

	@Override
	public final String resolve(String firstText, String secondText) {
		return null;
	}

}
