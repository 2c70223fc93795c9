package unnamed;

/**
 * One project with its issues, each with its media and comments.
 */
public interface ProjectWithIssuesDao {
    LocationDetail getProjectById(long id);
}
