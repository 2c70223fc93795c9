/*
 * Builds page-keyed data sources over AppContext.getReports, passing the row offset as the start
 * of each request so every load continues right after the rows already fetched.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Pages of the Report rows whose name contains title, newest first. Each page's key is the offset
 * of its first row.
 */
public class CommonTagQuery extends DataSource.Factory<Integer, ReportEntity> {
    public AppContext source;
    public String title;
    public boolean includeDeleted;

    public CommonTagQuery(String title, AppContext source, boolean includeDeleted) {
        this.source = source;
        this.title = title;
        this.includeDeleted = includeDeleted;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReportEntity> create() {
        return new PageKeyedDataSource<Integer, ReportEntity>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReportEntity> callback) {
                List<ReportEntity> page = source.getReports(title, 0, params.requestedLoadSize);
                // The first page starts at offset 0 and the next key is its size, so 20 rows lead
                // to a load from offset 20; an empty page gives a null key and ends paging.
                callback.onResult(page, null, page.isEmpty() ? null : page.size());
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportEntity> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportEntity> callback) {
                List<ReportEntity> page = source.getReports(title, params.key, params.requestedLoadSize);
                // The next offset adds this page's size to its key, so offset 20 with 20 rows
                // leads to 40.
                callback.onResult(page, page.isEmpty() ? null : params.key + page.size());
            }
        };
    }
}
