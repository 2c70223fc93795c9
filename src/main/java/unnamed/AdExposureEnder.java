/*
 * Ends one exposure of an ad unit, as a task run on the manager's worker thread. The manager keeps
 * a nesting count and a first start time for each ad unit, plus one shared start time for all ads,
 * where 0 means unset. Each run lowers the unit's count. At zero it logs the unit's duration, and
 * once no unit is left it logs the total ad duration and clears the shared start time.
 */
package unnamed;

public final class AdExposureEnder implements Runnable {
    public final ExposureManager manager;
    public final String adUnitId;
    public final long timestamp;

    public AdExposureEnder(final ExposureManager manager, final String adUnitId, final long timestamp) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final ExposureManager exposureManager = this.manager;
        final String adUnitId = this.adUnitId;
        final long timestamp = this.timestamp;

        exposureManager.checkOnWorkerThread();
        Preconditions.checkNotEmpty(adUnitId);
        // An id with no count is reported as an error and ignored, so counts and start times stay
        // unchanged.
        final Integer count = exposureManager.adUnitExposureCounts.get(adUnitId);
        if (count == null) {
            exposureManager.service.logger().error.log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        final ExposureSnapshot snapshot = exposureManager.service.snapshots().getSnapshot(false);
        // Example: a stored count of 2 is written back as 1, and only a count of 1 reaches the
        // branch that logs.
        final int intValue = count - 1;
        if (intValue == 0) {
            exposureManager.adUnitExposureCounts.remove(adUnitId);
            final Long unitStartTime = exposureManager.adUnitExposureStartTimes.get(adUnitId);
            if (unitStartTime == null) {
                exposureManager.service.logger().error.log("First ad unit exposure time was never set");
            } else {
                final long longValue = unitStartTime;
                exposureManager.adUnitExposureStartTimes.remove(adUnitId);
                // The duration is end minus first start; a start of 1000 and a timestamp of 1500
                // log 500.
                exposureManager.logAdUnitExposure(adUnitId, timestamp - longValue, snapshot);
            }
            if (exposureManager.adUnitExposureCounts.isEmpty()) {
                final long adStartTime = exposureManager.adExposureStartTime;
                if (adStartTime == 0L) {
                    exposureManager.service.logger().error.log("First ad exposure time was never set");
                } else {
                    exposureManager.logAdExposure(timestamp - adStartTime, snapshot);
                    exposureManager.adExposureStartTime = 0L;
                }
            }
        } else {
            exposureManager.adUnitExposureCounts.put(adUnitId, intValue);
        }
    }
}
