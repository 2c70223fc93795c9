/*
 * Each bind call makes a fresh child of the stored context, assigns the value under the fixed key
 * and marks that key TRUE in the child's flags.
 */
package unnamed;

public final class KeyedStoreProvider implements ScopeBinder {
    public final EvalContext context;
    public final String key;

    public KeyedStoreProvider(EvalContext context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final EvalContext bind(Value value) {
        EvalContext child = this.context.createChild();
        child.assign(this.key, value);
        child.flags.put(this.key, Boolean.TRUE);
        return child;
    }
}
