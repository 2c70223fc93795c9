package unnamed;

/**
 * A resolver that always resolves to -1.
 */
public final class DefaultResolver implements ResultResolver {

    /**
     * Shared instance.
     */
    public static final ResultResolver INSTANCE = new DefaultResolver();

    /**
     * Resolves the given context.
     *
     * @param context the context to resolve
     * @return always -1
     */
    @Override
    public Object resolve(final ResolveContext context) {
        // Reading the field makes sure IntentHandler is initialized
        Object lock = IntentHandler.lock;
        // The context is never consulted; the field read above only forces class initialization.
        return -1;

    }
}
