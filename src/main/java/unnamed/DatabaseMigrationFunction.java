package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.midelia.auditing.ui.splash.SplashActivity;
import com.midelia.auditing.ui.splash.SplashViewModel;

import java.io.File;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DatabaseMigrationFunction implements Function<Boolean, Observable<Boolean>> {
    public final SplashViewModel viewModel;
    public final Context context;

    public DatabaseMigrationFunction(SplashViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Observable<Boolean> apply(Boolean obj) {
        SplashViewModel splashViewModel = this.viewModel;
        Context context = this.context;
        Boolean bool = (Boolean) obj;
        if (new File(splashViewModel.getDatabasePath(context)).exists() && !splashViewModel.repository.isDbMigrated()) {
            splashViewModel.loading.set(true);
            AppLogger.logInfo(SplashActivity.TAG, "DB Migration old to new");
            splashViewModel.migrateLegacyDatabase(context);
            splashViewModel.loading.set(false);
            splashViewModel.repository.setDbMigrated(true);
        } else {
            if (new File(splashViewModel.getDatabasePath(context)).exists() && splashViewModel.repository.isDbMigrated() && !splashViewModel.repository.isStatusMigrated()) {
                AppLogger.logInfo(SplashActivity.TAG, "DB Migration For exceptional user");
                //Checking the status table exist or not
                String legacyDbPath = splashViewModel.getDatabasePath(context);
                try {
                    SQLiteDatabase legacy = SQLiteDatabase.openDatabase(legacyDbPath, null, SQLiteDatabase.OPEN_READONLY);
                    if (legacy != null && !splashViewModel.tableExists(legacy, "TBL_STATUS")) {
                        splashViewModel.loading.set(true);
                        splashViewModel.migrateLegacyDatabase(context);
                        splashViewModel.loading.set(false);
                        splashViewModel.repository.setStatusMigrated(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.logError(SplashActivity.TAG, e, "While Snag Brick DB mirgrate");
                }
            }
        }
        Objects.requireNonNull(bool, "item is null");
        return Observable.just(bool);
    }
}
