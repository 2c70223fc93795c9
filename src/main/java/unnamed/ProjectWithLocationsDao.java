package unnamed;

/**
 * One project with all of its ProjectLocation rows.
 */
public interface ProjectWithLocationsDao {
    LocationChildLookup getProjectById(long projectId);
}
