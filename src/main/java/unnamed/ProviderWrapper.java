/*
 * Wraps a ComponentProvider so it can be held as a ProviderRegistry.Entry.
 */
package unnamed;

public final class ProviderWrapper implements ProviderRegistry.Entry
{
	public final ComponentProvider provider;

	public ProviderWrapper(ComponentProvider provider)
	{
		this.provider = provider;
	}
}
