package unnamed;

/**
 * Mutable holder for a single boolean value.
 */
public final class BooleanHolder {
	public boolean enabled;

	public BooleanHolder(boolean enabled) {
		this.enabled = enabled;
	}
}
