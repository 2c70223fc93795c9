package unnamed;

/**
 * Indicates the implementing type supports the complete() method.
 */
public interface Completable {
    /**
     * Called to signal completion. What completion means is left to implementers.
     */
    void complete();
}
