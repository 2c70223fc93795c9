/*
 * Holds a project's flat location list; getChildren finds one level of the tree by scanning every
 * row for a parent id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * All locations of one project, soft-deleted ones included; getChildren walks the tree.
 */
public class LocationChildLookup {
    public List<ProjectLocation> locations;

    /**
     * The undeleted locations whose parent is parentId, in stored order.
     */
    public List<ProjectLocation> getChildren(long parentId) {
        // Linear scan over all locations; an id with no live children gives an empty list, never
        // null.
        List<ProjectLocation> children = new ArrayList<>();
        for (ProjectLocation location : locations) {
            if (location.parentId == parentId && !location.isDeleted) {
                children.add(location);
            }
        }
        return children;
    }
}
