package unnamed;

/**
 * Source of an id string and a labeled time range, each wrapped in a CancelResult.
 */
public interface IdentitySource {
	CancelResult<String> getId();
	
	CancelResult<LabeledTimeRange> fetchIdentity(boolean forceRefresh);
}
