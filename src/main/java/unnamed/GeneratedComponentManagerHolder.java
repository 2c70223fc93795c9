/*
 * Declares a single generic accessor, generatedComponent, through which a holder hands out its
 * component, typed as T.
 */
package unnamed;

/**
 * Something that holds a component of the object graph: an activity or fragment gives its own.
 */
public interface GeneratedComponentManagerHolder<T> {

  T generatedComponent();
}
