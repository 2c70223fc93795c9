/*
 * AutoValue record pairing a SyncRequest and its EventRecord3 with a sequence number.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StoredEvent {
    public abstract SyncRequest getRequest();

    public abstract EventRecord3 getEvent();

    public abstract long getSequenceNum();
}
