package unnamed;

/**
 * An {@link Observable} that keeps an upstream {@link ObservableSource}.
 */
public abstract class DelegatingTask extends Observable {

    /**
     * Upstream source given at construction and never reassigned.
     */
    public final ObservableSource delegate;

    public DelegatingTask(ObservableSource delegate) {
        this.delegate = delegate;
    }
}
