package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Result that carries a {@link Status}.
 */
public interface StatusResult {
    /**
     * Returns the status.
     */
    Status getStatus();
}
