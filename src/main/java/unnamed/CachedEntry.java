/*
 * Paged data source of ReportEntity items keyed by Integer that keeps a name, a flag and the
 * context's pending DAO.
 */
package unnamed;

public class CachedEntry extends PagedDataSource<Integer, ReportEntity> {

    public PendingDao pendingDao;
    public String name;
    public boolean flag;

    public CachedEntry(String name, AppContext context, boolean flag) {
        this.pendingDao = context.pendingDao();
        this.name = name;
        this.flag = flag;
    }
}
