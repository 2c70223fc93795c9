package unnamed;

/**
 * Marks a component of the object graph, as opposed to a holder that supplies one.
 */
public interface InjectableComponent {
}
