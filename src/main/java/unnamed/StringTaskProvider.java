package unnamed;

/**
 * Supplies a string asynchronously through provide and identifies itself by getId.
 */
public interface StringTaskProvider {

    public interface Observer {
    }

    void addObserver(Observer observer);

    ResolveContext<String> provide();

    String getId();
}
