/*
 * A marker interface whose type parameter must be the implementing type itself; it declares no
 * methods.
 */
package unnamed;

public interface SelfBound<T extends SelfBound<T>> {
}
