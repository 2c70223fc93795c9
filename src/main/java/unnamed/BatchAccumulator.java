/*
 * Decides row by row whether a timed entry joins the current batch. It keeps parallel lists of the
 * accepted entries and their caller-supplied timestamps, plus a running sum of their durations.
 * Both limits are read from config on every call, so a changed limit applies from the next add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects entries into one batch while they fall within the same hour and
 * stay below the configured total and count limits.
 */
public final class BatchAccumulator {
    public List<TimedEntry> entries;
    /**
     * Parallel to entries: each item is the timestampMs passed in with the entry at the same
     * index.
     */
    public List<Long> timestamps;
    public long totalDuration;
    public Session session;
    public final BatchOwner owner;

    public BatchAccumulator(BatchOwner owner) {
        this.owner = owner;
    }

    public final boolean tryAdd(long timestampMs, TimedEntry row) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        if (timestamps == null) {
            timestamps = new ArrayList<>();
        }
        if (entries.size() > 0) {
            // Don't span different hours.
            long prevHour = (entries.get(0).getTimestamp() / 1000L / 60L / 60L);
            long curHour = (row.getTimestamp() / 1000L / 60L / 60L);
            if (prevHour != curHour) {
                return false;
            }
        }
        long nextDuration = totalDuration + row.getDuration();
        owner.prepare();
        // A row that would bring the total to the limit or beyond is refused, and nothing changes.
        // A limit of 0 or below refuses every row.
        if (nextDuration >=
            Math.max(0, ConfigKeys.maxBatchTotal.get(/*default*/ null).intValue())) {
            return false;
        }
        totalDuration = nextDuration;
        entries.add(row);
        timestamps.add(timestampMs);
        int size = entries.size();
        owner.prepare();
        // A false here means the row was added and the batch is now full. The earlier false
        // returns mean the row was not added. The count limit is at least 1.
        return size <
            Math.max(1, ConfigKeys.maxBatchCount.get(/*default*/ null).intValue());
    }
}
