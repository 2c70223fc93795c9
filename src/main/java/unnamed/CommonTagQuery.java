package unnamed;

public class CommonTagQuery extends PageSource.Factory<Integer, ReportEntity> {
    public AppContext source;
    public String title;
    public boolean includeDeleted;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public CommonTagQuery(String title, AppContext source, boolean includeDeleted) {
        this.source = source;
        this.title = title;
        this.includeDeleted = includeDeleted;
    }
}
