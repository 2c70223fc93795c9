/*
 * Loads one project's locations as a LocationChildLookup for walking the tree.
 */
package unnamed;

/**
 * One project with all of its ProjectLocation rows.
 */
public interface LocationDao {
    LocationChildLookup getProjectById(long projectId);
}
