package unnamed;

/**
 * A project list row: the project with the counts of its undeleted locations and issues.
 */
public class ReportData {
    public ProjectRecord project;
    public int locationCount;
    public int issueCount;
}
