/*
 * A final ReactiveStream subtype whose constructor accepts a StreamSource.
 */
package unnamed;

public final class ObservableWrapper<T> extends ReactiveStream<T> {
    public ObservableWrapper(StreamSource<T> source) {
    }
}
