/*
 * Shared factory that builds a ContextService from a dependency container. It passes the
 * container's Context and a provider of ServiceDependency.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements ComponentCreator {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override public final Object create(DependencyContainer container) {
        // The container must be a RestrictedContainer; any other type fails the cast with
        // ClassCastException.
        return new ContextService(
                ((RestrictedContainer) container).get(Context.class),
                ((RestrictedContainer) container).getProvider(ServiceDependency.class));
    }
}
