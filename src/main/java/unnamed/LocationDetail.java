/*
 * Holds a project's issue bundles and picks out the live issues of one location, ordered by
 * IssueComparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All issues of one project, each with its media and comments, soft-deleted ones included.
 */
public class LocationDetail {
    public List<MediaBundle> bundles;

    public List<MediaBundle> getMediaBundles() {
        return bundles;
    }

    /**
     * The undeleted issues of one location, sorted by the column sortKey names.
     */
    public List<MediaBundle> getIssueBundles(long locationId, String sortKey, boolean descending) {
        List<MediaBundle> issues = new ArrayList<>();
        for (MediaBundle bundle : bundles) {
            if (bundle.primary != null && !bundle.primary.isDeleted
                    && bundle.primary.locationId != null && bundle.primary.locationId == locationId) {
                issues.add(bundle);
            }
        }
        // The sort works on the new list, so bundles keeps its original order.
        Collections.sort(issues, new IssueComparator(descending, sortKey));
        return issues;
    }
}
