/*
 * xt2 subclass that keeps the given cu2 in a final field.
 */
package unnamed;

public final class ModelHolder extends xt2 {
    public final cu2 source;

    public ModelHolder(cu2 source) {
        this.source = source;
    }
}
