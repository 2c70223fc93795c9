/*
 * Rx step run during splash startup that migrates the legacy database when needed and then
 * re-emits its input unchanged. If the legacy file exists and no migration is recorded, it
 * migrates and marks the DB as migrated. If the DB is marked but status migration is not, it opens
 * the legacy file read-only, migrates again only when TBL_STATUS is missing, then marks status as
 * migrated. The loading flag is true around each migration.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import android.util.Log;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.midelia.auditing.ui.splash.SplashViewModel;

import java.io.File;
import java.util.Objects;

public final class DatabaseMigrationFunction implements Function<Boolean, ObservableSource<Boolean>> {
    public final SplashViewModel viewModel;
    public final Context context;

    public DatabaseMigrationFunction(SplashViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final ObservableSource<Boolean> apply(Boolean bool) {
        SplashViewModel splashViewModel = this.viewModel;
        Context context = this.context;
        // Migration runs synchronously on whatever thread applies this function, so the loading
        // flag stays true for its whole length.
        if (new File(splashViewModel.getDatabasePath(context)).exists() && !splashViewModel.repository.isDbMigrated()) {
            splashViewModel.loading.set(true);
            Log.i(SplashViewModel.TAG, "DB Migration old to new");
            splashViewModel.migrateLegacyDatabase(context);
            splashViewModel.loading.set(false);
            splashViewModel.repository.setDbMigrated(true);
        } else {
            if (new File(splashViewModel.getDatabasePath(context)).exists() && splashViewModel.repository.isDbMigrated() && !splashViewModel.repository.isStatusMigrated()) {
                Log.i(SplashViewModel.TAG, "DB Migration For exceptional user");
                //Checking the status table exist or not
                String legacyDbPath = splashViewModel.getDatabasePath(context);
                try {
                    SQLiteDatabase legacy = SQLiteDatabase.openDatabase(legacyDbPath, null, SQLiteDatabase.OPEN_READONLY);
                    // When TBL_STATUS already exists nothing is recorded, so this check runs again
                    // on later starts.
                    if (legacy != null && !splashViewModel.tableExists(legacy, "TBL_STATUS")) {
                        splashViewModel.loading.set(true);
                        splashViewModel.migrateLegacyDatabase(context);
                        splashViewModel.loading.set(false);
                        splashViewModel.repository.setStatusMigrated(true);
                    }
                } catch (Exception e) {
                    // Failures here are only logged, so the stream still emits the input and the
                    // status flag stays unset.
                    e.printStackTrace();
                    Log.e(SplashViewModel.TAG, "While Snag Brick DB mirgrate", e);
                }
            }
        }
        Objects.requireNonNull(bool, "item is null");
        return Observable.just(bool);
    }
}
