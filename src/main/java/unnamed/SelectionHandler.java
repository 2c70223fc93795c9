package unnamed;

/**
 * The colour picker's screen, as its binding sees it.
 */
public interface SelectionHandler {

    /**
     * Hides and clears the custom colour input.
     */
    void reset();
}
