/*
 * Pairs a ViewPresenter with a MediaDraft in final fields; the constructor accepts null for
 * either.
 */
package unnamed;

public final class ProcessorPair
{
    public final ViewPresenter first;
    public final MediaDraft second;
    
    public ProcessorPair(final ViewPresenter first, final MediaDraft second) {
        this.first = first;
        this.second = second;
    }
}
