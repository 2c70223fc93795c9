/*
 * Builds the app's object graph and hands it to the application, activities and fragments. The
 * shared services are the Android context, two Room databases, the repositories, preferences, a
 * file store, Gson, the OkHttp stack and Retrofit. Each singleton lives in a volatile Object field
 * that starts as an Uninitialized sentinel, and its getter uses double-checked locking on that
 * sentinel: the first caller builds the value and later callers just read the field. Getters pull
 * their own dependencies, so the first request for AppContext builds, in order, the context, both
 * databases, AuditRepository, the sync repository, the preference store, Gson and the file store.
 * Per-screen wiring happens in the nested ActivityComponentImpl and FragmentComponentImpl. These
 * either create fresh ViewModels from the singletons or expose a name-keyed map of ViewModel
 * factory providers.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.midelia.auditing.ui.add_location.AddLocationViewModel;
import com.midelia.auditing.ui.add_project.AddProjectActivity;
import com.midelia.auditing.ui.add_project.AddProjectViewModel;
import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.common_setup.CommonSetupActivity;
import com.midelia.auditing.ui.company_setting.CompanySettingActivity;
import com.midelia.auditing.ui.company_setting.CompanySettingViewModel;
import com.midelia.auditing.ui.covercolor.CoverColorFragment;
import com.midelia.auditing.ui.covercolor.CoverColorViewModel;
import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupActivity;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;
import com.midelia.auditing.ui.custom_setting.CustomSettingActivity;
import com.midelia.auditing.ui.custom_setting.CustomSettingViewModel;
import com.midelia.auditing.ui.date_setting.DateSettingActivity;
import com.midelia.auditing.ui.date_setting.DateSettingViewModel;
import com.midelia.auditing.ui.general_setting.GeneralSettingActivity;
import com.midelia.auditing.ui.general_setting.GeneralSettingViewModel;
import com.midelia.auditing.ui.image_ops.ImageOpsViewModel;
import com.midelia.auditing.ui.image_view.ImageViewActivity;
import com.midelia.auditing.ui.image_view.ImageViewModel;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpViewModel;
import com.midelia.auditing.ui.intro.IntroActivity;
import com.midelia.auditing.ui.intro.IntroViewModel;
import com.midelia.auditing.ui.main.MainActivity;
import com.midelia.auditing.ui.main.MainViewModel;
import com.midelia.auditing.ui.main.more.MoreViewModel;
import com.midelia.auditing.ui.main.settings.SettingViewModel;
import com.midelia.auditing.ui.other_apps.OtherAppsActivity;
import com.midelia.auditing.ui.picker.PickerViewModel;
import com.midelia.auditing.ui.project_details.ProjectDetailsActivity;
import com.midelia.auditing.ui.project_details.ProjectDetailsViewModel;
import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingActivity;
import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.midelia.auditing.ui.report_setting.ReportSettingActivity;
import com.midelia.auditing.ui.report_setting.ReportSettingViewModel;
import com.midelia.auditing.ui.signature.SignatureActivity;
import com.midelia.auditing.ui.signature.SignatureViewModel;
import com.midelia.auditing.ui.splash.SplashActivity;
import com.midelia.auditing.ui.splash.SplashViewModel;
import com.midelia.auditing.ui.themes.ThemesActivity;
import com.midelia.auditing.ui.themes.ThemesViewModel;
import com.midelia.auditing.ui.webview.WebViewActivity;
import com.midelia.auditing.ui.webview.WebViewModel;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.internal.MapBuilder;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import javax.inject.Provider;

/**
 * Each instance holds its own cached singletons. Two components would therefore each build
 * separate databases, HTTP clients and repositories.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Provider handles that the ViewModel factories receive. Each is filled on first use without
   * locking and yields a value only when get() is called. This one is SwitchingProvider id 0,
   * which resolves to getAppContext.
   */
  public volatile Provider<AppContext> provideRoomProvider;

  public volatile Provider<SchedulerProvider> schedulerProvider;

  public volatile Provider<String> issuePathProvider;

  public volatile Provider<String> photoPathProvider;

  public volatile Provider<String> drawingPathProvider;

  public volatile Provider<String> logoPathProvider;

  public volatile Provider<String> signaturePathProvider;

  /**
   * Singleton slots. Each starts as its own Uninitialized instance, and that instance is the lock
   * for the slot until a built value replaces it. Any content that is not Uninitialized counts as
   * the finished value.
   */
  public volatile Object appLogger = new Uninitialized();

  public volatile Object application = new Uninitialized();

  public volatile Object roomDatabase = new Uninitialized();

  public volatile Object sqliteDatabase = new Uninitialized();

  public volatile Object appDatabase = new Uninitialized();

  public volatile Object auditRepository = new Uninitialized();

  public volatile Object syncRepository = new Uninitialized();

  public volatile Object preferenceStore = new Uninitialized();

  public volatile Object jsonParser = new Uninitialized();

  public volatile Object httpCacheDir = new Uninitialized();

  public volatile Object cache = new Uninitialized();

  public volatile Object loggingInterceptor = new Uninitialized();

  public volatile Object okHttpClient = new Uninitialized();

  public volatile Object gsonFactory = new Uninitialized();

  public volatile Object gsonConverter = new Uninitialized();

  public volatile Object retrofit = new Uninitialized();

  public volatile Object fileStore = new Uninitialized();

  public volatile Object repository = new Uninitialized();

  public volatile Object appContext = new Uninitialized();

  /**
   * Modules supplied by the Builder. Some getters pass them to ModuleProviders; others only
   * null-check them before building the value inline.
   */
  public final AppModule module;

  public final ApplicationModule applicationModule;

  public final NetworkModule networkModule;

  public final RetrofitModule retrofitModule;

  /**
   * Only stores the modules; nothing is built until a getter runs. Builder.build passes the
   * arguments in exactly this order.
   */
  public AppComponentImpl(AppModule appModule, RetrofitModule retrofitModule, NetworkModule networkModule, ApplicationModule applicationModule) {

    this.module = appModule;
    this.applicationModule = applicationModule;
    this.networkModule = networkModule;
    this.retrofitModule = retrofitModule;

  }

  /**
   * Returns the absolute path of the app-specific external directory ProjectDrawing.
   * getExternalFilesDir returns null when shared storage is unavailable, and the null check then
   * throws NullPointerException. The result is not cached, so every call repeats the lookup.
   */
  public static String provideProjectDrawingPath(AppComponentImpl component) {
    AppModule appModule = component.module;
    Context context = component.getContext();
    Objects.requireNonNull(appModule);
    File externalFilesDir = context.getExternalFilesDir("ProjectDrawing");
    Objects.requireNonNull(externalFilesDir);
    String absolutePath = externalFilesDir.getAbsolutePath();
    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
    return absolutePath;
  }

  /**
   * Same lookup as provideProjectDrawingPath, but for the CompanyLogo directory. It is not cached
   * and throws NullPointerException when external storage is unavailable.
   */
  public static String provideCompanyLogoPath(AppComponentImpl component) {
    AppModule appModule = component.module;
    Context context = component.getContext();
    Objects.requireNonNull(appModule);
    File externalFilesDir = context.getExternalFilesDir("CompanyLogo");
    Objects.requireNonNull(externalFilesDir);
    String absolutePath = externalFilesDir.getAbsolutePath();
    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
    return absolutePath;
  }

  /**
   * Same uncached lookup for the AuditorSignature directory, with the same NullPointerException
   * when storage is unavailable.
   */
  public static String provideAuditorSignaturePath(AppComponentImpl component) {
    AppModule appModule = component.module;
    Context context = component.getContext();
    Objects.requireNonNull(appModule);
    File externalFilesDir = context.getExternalFilesDir("AuditorSignature");
    Objects.requireNonNull(externalFilesDir);
    String absolutePath = externalFilesDir.getAbsolutePath();
    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
    return absolutePath;
  }

  /**
   * Same uncached lookup for the ProjectIssue directory. SwitchingProvider id 2 and several inject
   * methods call it.
   */
  public static String provideProjectIssuePath(AppComponentImpl component) {
    AppModule appModule = component.module;
    Context context = component.getContext();
    Objects.requireNonNull(appModule);
    File externalFilesDir = context.getExternalFilesDir("ProjectIssue");
    Objects.requireNonNull(externalFilesDir);
    String absolutePath = externalFilesDir.getAbsolutePath();
    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
    return absolutePath;
  }

  /**
   * Returns the shared id-0 SwitchingProvider, creating it on the first call. The null check is
   * not synchronized, so concurrent first calls may each create one. Either one routes to
   * getAppContext, which does its own locking.
   */
  public static Provider getProvideRoomProvider(AppComponentImpl component) {
    Provider provideRoomProvider = component.provideRoomProvider;
    if (provideRoomProvider == null) {
      provideRoomProvider = component.new SwitchingProvider<>(0);
      component.provideRoomProvider = provideRoomProvider;
    }
    return provideRoomProvider;
  }

  /**
   * Lazily creates the id-1 provider. Each get() on it calls
   * ModuleProviders.provideSchedulerProvider again instead of reading a cached slot.
   */
  public static Provider getSchedulerProvider(AppComponentImpl component) {
    Provider schedulerProvider = component.schedulerProvider;
    if (schedulerProvider == null) {
      schedulerProvider = component.new SwitchingProvider<>(1);
      component.schedulerProvider = schedulerProvider;
    }
    return schedulerProvider;
  }

  /**
   * Lazily creates the id-2 provider, whose get() recomputes the ProjectIssue path on every call.
   */
  public static Provider getIssuePathProvider(AppComponentImpl component) {
    Provider issuePathProvider = component.issuePathProvider;
    if (issuePathProvider == null) {
      issuePathProvider = component.new SwitchingProvider<>(2);
      component.issuePathProvider = issuePathProvider;
    }
    return issuePathProvider;
  }

  /**
   * Builds or returns the AppContext singleton. The stored value is the AppDataRepository from
   * getAppDataRepository2, so appContext and repository end up holding the same object. The final
   * cast relies on that repository being an AppContext, otherwise it throws ClassCastException.
   */
  public static AppContext getAppContext(AppComponentImpl component) {
    Object local = component.appContext;
    if (local instanceof Uninitialized) {
      // Locks on the sentinel read above. A thread that passed the first check while another was
      // building re-reads the field here and skips construction once a value is stored.
      synchronized (local) {
        local = component.appContext;
        if (local instanceof Uninitialized) {
          AppModule appModule = component.module;
          AppDataRepository dataRepository = component.getAppDataRepository2();
          Objects.requireNonNull(appModule);
          Objects.requireNonNull(dataRepository, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(component.appContext, dataRepository);
          component.appContext = dataRepository;
          local = dataRepository;
        }
      }
    }
    return (AppContext) local;
  }

  /**
   * Same uncached lookup for the ProjectPhoto directory. The id-3 provider, the splash and
   * add-project injections and the project list fragment use it.
   */
  public static String provideProjectPhotoPath(AppComponentImpl component) {
    AppModule appModule = component.module;
    Context context = component.getContext();
    Objects.requireNonNull(appModule);
    File externalFilesDir = context.getExternalFilesDir("ProjectPhoto");
    Objects.requireNonNull(externalFilesDir);
    String absolutePath = externalFilesDir.getAbsolutePath();
    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
    return absolutePath;
  }

  /**
   * Entry point for creating the component. Builder.build decides which modules get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the OkHttpClient once from the network module, the disk cache and the logging
   * interceptor. Those two are built first if needed, so their getters take their own sentinel
   * locks while this one is held.
   */
  public final OkHttpClient getHttpClient() {
    Object local = okHttpClient;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof Uninitialized) {
          local = ModuleProviders.provideOkHttpClient(networkModule, getHttpCache(), getLoggingInterceptor());
          // In every cached slot of this class, DoubleCheck.reentrantCheck receives the slot's
          // current content and the new value before the store.
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Creates the single PreferenceStore over the application context and the name app_pref. Every
   * consumer of getPrefsStore shares this one instance.
   */
  public final PrefsStore getPrefsStore() {
    Object local = preferenceStore;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = preferenceStore;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          Context context = getContext();
          Objects.requireNonNull(this.module);
          PreferenceStore prefsStore = new PreferenceStore(context, "app_pref");
          Objects.requireNonNull(appModule);
          DoubleCheck.reentrantCheck(preferenceStore, prefsStore);
          preferenceStore = prefsStore;
          local = prefsStore;
        }
      }
    }
    return (PrefsStore) local;
  }

  /**
   * Builds the AppFileStore from three inputs: the application context, the absolute path of the
   * external ReportPdf directory and the AuditRepository singleton. The ReportPdf lookup is
   * inlined here. Unlike the path helpers, its result is kept inside the cached file store, so the
   * path is fixed at first use.
   */
  public final FileStore getFileStore2() {
    Object local = fileStore;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = fileStore;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          Context context = getContext();
          AppModule pathModule = this.module;
          Context pathContext = getContext();
          Objects.requireNonNull(pathModule);
          // Throws NullPointerException if external storage is unavailable at first use. The file
          // store slot then stays Uninitialized, so a later call tries again.
          File externalFilesDir = pathContext.getExternalFilesDir("ReportPdf");
          Objects.requireNonNull(externalFilesDir);
          String absolutePath = externalFilesDir.getAbsolutePath();
          Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
          // If nothing has requested AuditRepository yet, this builds it, and with it both
          // databases.
          AuditRepository audits = getAuditRepository();
          AppFileStore appFileStore = new AppFileStore(context, absolutePath, audits);
          Objects.requireNonNull(appModule);
          DoubleCheck.reentrantCheck(fileStore, appFileStore);
          fileStore = appFileStore;
          local = appFileStore;
        }
      }
    }
    return (FileStore) local;
  }

  /**
   * Builds Retrofit once from the OkHttp client, the fixed base URL, the Gson converter factory
   * and the RxJava2 call adapter factory. Any missing pieces are created in that order while this
   * lock is held.
   */
  public final Retrofit getRetrofit2() {
    Object local = retrofit;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof Uninitialized) {
          RetrofitModule retrofitModule1 = retrofitModule;
          OkHttpClient httpClient = getHttpClient();
          Objects.requireNonNull(module);
          local = ModuleProviders.provideRetrofit(retrofitModule1, httpClient, "http://audit-app.example/", getGsonFactory(), getGsonConverter());
          DoubleCheck.reentrantCheck(retrofit, local);
          retrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Creates one RxJava2CallAdapterFactory, stored in the slot named gsonConverter. It is the last
   * argument passed to provideRetrofit.
   */
  public final RxJava2CallAdapterFactory getGsonConverter() {
    Object local = gsonConverter;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = gsonConverter;
        if (local instanceof Uninitialized) {
          Objects.requireNonNull(retrofitModule);
          local = RxJava2CallAdapterFactory.create();
          DoubleCheck.reentrantCheck(gsonConverter, local);
          gsonConverter = local;
        }
      }
    }
    return (RxJava2CallAdapterFactory) local;
  }

  /**
   * Fills the two fields MyApp takes from this component: an AppLogger tagged with the simple
   * class name MyApp, and a writable SQLite handle. Both slots are filled only here, so the first
   * inject creates them and later calls reuse them.
   */
  @Override
  public void inject(MyApp app) {
    Object logger = appLogger;
    if (logger instanceof Uninitialized) {
      synchronized (logger) {
        logger = appLogger;
        if (logger instanceof Uninitialized) {
          Objects.requireNonNull(this.module);
          logger = new AppLogger(MyApp.class.getSimpleName());
          DoubleCheck.reentrantCheck(appLogger, logger);
          appLogger = logger;
        }
      }
    }
    app.dependencies = (AppLogger) logger;
    Object database = sqliteDatabase;
    if (database instanceof Uninitialized) {
      synchronized (database) {
        database = sqliteDatabase;
        if (database instanceof Uninitialized) {
          AppModule appModule = this.module;
          // The handle comes from the in-memory Room database of getAppDatabase2, not from the
          // app_db database of getAppDatabase.
          RoomDatabase db = getAppDatabase2();
          Objects.requireNonNull(appModule);
          // Opening the database here makes Room create the in-memory schema on the thread that
          // calls inject, if that has not happened yet.
          database = db.getOpenHelper().getWritableDatabase();
          Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(sqliteDatabase, database);
          sqliteDatabase = database;
        }
      }
    }
    app.database = (SupportSQLiteDatabase) database;
  }

  /**
   * Returns a new ServiceBuilder on each call; it carries no state.
   */
  @Override
  public ServiceBuilderInterface serviceBuilder() {
    return new ServiceBuilder();
  }

  /**
   * Activity components are not cached. Each call gives a new builder, so every activity gets its
   * own ActivityComponentImpl.
   */
  @Override
  public ActivityComponentBuilderBase activityComponentBuilder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Arguments are evaluated left to right. On the first call this builds the context, then the
   * sync repository (which builds AuditRepository and both databases), then the preference store
   * and Gson. The file store comes last and reuses the AuditRepository already built.
   */
  public final AppDataRepository getAppDataRepository2() {
    Object local = repository;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = repository;
        if (local instanceof Uninitialized) {
          local = new AppDataRepository(getContext(), getSyncRepository2(), getPrefsStore(), getJsonParser(), getFileStore2());
          DoubleCheck.reentrantCheck(repository, local);
          repository = local;
        }
      }
    }
    return (AppDataRepository) local;
  }

  /**
   * Builds an AppDatabase through ModuleProviders under the name app_db. This instance is separate
   * from the in-memory one in getAppDatabase2, and AuditRepository receives both.
   */
  public final AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          getContext();
          Objects.requireNonNull(appModule);
          local = ModuleProviders.provideAppDatabase(appModule, "app_db", getContext());
          DoubleCheck.reentrantCheck(appDatabase, local);
          appDatabase = local;
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Passes the app_db database first and the in-memory database second. Swapping the two getters
   * would swap which database each constructor parameter gets.
   */
  public final AuditRepository getAuditRepository() {
    Object local = auditRepository;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = auditRepository;
        if (local instanceof Uninitialized) {
          local = new AuditRepository(getAppDatabase(), getAppDatabase2());
          DoubleCheck.reentrantCheck(auditRepository, local);
          auditRepository = local;
        }
      }
    }
    return (AuditRepository) local;
  }

  /**
   * Returns the Application from the application module, cached as a Context. Every getter that
   * needs a context comes through here, so all of them share that one Application.
   */
  public final Context getContext() {
    Object local = application;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = application;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          Application app = MiscUtils.provideApplication(applicationModule);
          Objects.requireNonNull(appModule);
          DoubleCheck.reentrantCheck(application, app);
          application = app;
          local = app;
        }
      }
    }
    return (Context) local;
  }

  /**
   * OkHttp disk cache in the HttpCache directory, capped at 10,000,000 bytes, about 9.5 MiB.
   * OkHttp evicts old entries once the total reaches that size.
   */
  public final Cache getHttpCache() {
    Object local = cache;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = cache;
        if (local instanceof Uninitialized) {
          NetworkModule networkModule1 = networkModule;
          File file = getFile();
          Objects.requireNonNull(networkModule1);
          local = new Cache(file, 10000000L);
          DoubleCheck.reentrantCheck(cache, local);
          cache = local;
        }
      }
    }
    return (Cache) local;
  }

  /**
   * Stores the AuditRepository singleton itself in this slot, so the sync repository and the audit
   * repository are one object. The return cast needs AuditRepository to be a SyncRepository2.
   */
  public final SyncRepository2 getSyncRepository2() {
    Object local = syncRepository;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = syncRepository;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          AuditRepository audits = getAuditRepository();
          Objects.requireNonNull(appModule);
          Objects.requireNonNull(audits, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(syncRepository, audits);
          syncRepository = audits;
          local = audits;
        }
      }
    }
    return (SyncRepository2) local;
  }

  /**
   * Creates the HttpCache folder under the app's internal cache directory. mkdirs returns false
   * when the folder already exists; that result is ignored, so later launches still proceed.
   */
  public final File getFile() {
    Object local = httpCacheDir;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = httpCacheDir;
        if (local instanceof Uninitialized) {
          NetworkModule networkModule1 = networkModule;
          Context context = getContext();
          Objects.requireNonNull(networkModule1);
          File file = new File(context.getCacheDir(), "HttpCache");
          local = file;
          file.mkdirs();
          DoubleCheck.reentrantCheck(httpCacheDir, local);
          httpCacheDir = local;
        }
      }
    }
    return (File) local;
  }

  /**
   * A single Gson from ModuleProviders, shared by the data repository and the Retrofit converter
   * factory.
   */
  public final Gson getJsonParser() {
    Object local = jsonParser;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = jsonParser;
        if (local instanceof Uninitialized) {
          local = ModuleProviders.provideJsonParser(module);
          DoubleCheck.reentrantCheck(jsonParser, local);
          jsonParser = local;
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Wraps the shared Gson. If the provider ever returned null, the check throws
   * NullPointerException with the message gson == null.
   */
  public final GsonConverterFactory getGsonFactory() {
    Object local = gsonFactory;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = gsonFactory;
        if (local instanceof Uninitialized) {
          RetrofitModule retrofitModule1 = retrofitModule;
          Gson gson = getJsonParser();
          Objects.requireNonNull(retrofitModule1);
          Objects.requireNonNull(gson, "gson == null");
          local = GsonConverterFactory.create(gson);
          DoubleCheck.reentrantCheck(gsonFactory, local);
          gsonFactory = local;
        }
      }
    }
    return (GsonConverterFactory) local;
  }

  /**
   * Level NONE makes the interceptor log nothing. Raising the level here changes logging for every
   * request sent through the shared client.
   */
  public final HttpLoggingInterceptor getLoggingInterceptor() {
    Object local = loggingInterceptor;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = loggingInterceptor;
        if (local instanceof Uninitialized) {
          Objects.requireNonNull(networkModule);
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
          local = interceptor;
          HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
          interceptor.setLevel(level);
          DoubleCheck.reentrantCheck(loggingInterceptor, local);
          loggingInterceptor = local;
        }
      }
    }
    return (HttpLoggingInterceptor) local;
  }

  /**
   * Builds an in-memory Room AppDatabase. Its data lives only as long as this database object,
   * queries are allowed on the main thread, and a missing migration drops and recreates tables
   * instead of failing. AuditRepository and the SQLite handle given to MyApp both use this
   * instance.
   */
  public final AppDatabase getAppDatabase2() {
    Object local = roomDatabase;
    if (local instanceof Uninitialized) {
      synchronized (local) {
        local = roomDatabase;
        if (local instanceof Uninitialized) {
          AppModule appModule = this.module;
          Context context = getContext();
          Objects.requireNonNull(appModule);
          RoomDatabase.Builder<AppDatabase> builder = Room.inMemoryDatabaseBuilder(context, AppDatabase.class);
          builder.allowMainThreadQueries();
          builder.fallbackToDestructiveMigration();
          local = builder.build();
          DoubleCheck.reentrantCheck(roomDatabase, local);
          roomDatabase = local;
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * One Provider class that serves seven bindings by id. get() stores nothing and calls through
   * each time; id 0 lands on the cached AppContext. Ids 0 to 2 come from the static getters and
   * ids 3 to 6 from the ViewModel provider's case 5. Any other id throws AssertionError carrying
   * that id.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: {
          return (T) AppComponentImpl.getAppContext(AppComponentImpl.this);
        }

        case 1: {
          return (T) ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module);
        }

        case 2: {
          return (T) AppComponentImpl.provideProjectIssuePath(AppComponentImpl.this);
        }

        case 3: {
          return (T) AppComponentImpl.provideProjectPhotoPath(AppComponentImpl.this);
        }

        case 4: {
          return (T) AppComponentImpl.provideProjectDrawingPath(AppComponentImpl.this);
        }

        case 5: {
          return (T) AppComponentImpl.provideCompanyLogoPath(AppComponentImpl.this);
        }

        case 6: {
          return (T) AppComponentImpl.provideAuditorSignaturePath(AppComponentImpl.this);
        }

        default: {
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Entry for per-activity graphs. build() returns an ActivityBuilder, which must be given the
   * activity before its own build().
   */
  public final class ActivityComponentBuilder extends ActivityComponentBuilderBase {
    public ActivityComponentBuilder() {
    }

    @Override
    public ActivityBuilderInterface build() {
      return new ActivityBuilder();
    }

    /**
     * Per-activity graph. Inject methods create a new ViewModel on every call, so injecting twice
     * replaces the field with a fresh instance, while the data they read comes from the outer
     * singletons. The factory provider fields are filled lazily by getViewModelMap and reused for
     * this component's lifetime.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
      public volatile Provider<AddSnagViewModelFactory> addSnagFactory;

      public volatile Provider<CommonSetupViewModelFactory> commonSetupFactory;

      public volatile Provider<CreateReportViewModelFactory> createReportFactory;

      public volatile Provider<LocationViewModelFactory> locationFactory;

      public volatile Provider<OtherAppsViewModelFactory> otherAppsFactory;

      public volatile Provider<ProjectViewModelFactory> projectFactory;

      public volatile Provider<ReportViewModelFactory> reportFactory;

      public volatile Provider<SnagViewModelFactory> snagFactory;

      /**
       * Set from ActivityBuilder. getModelItems reads its intent and casts it to
       * ComponentActivity.
       */
      public final Activity activity;

      public ActivityComponentImpl(Activity activity) {

        this.activity = activity;

      }

      @Override
      public void injectReportSettingActivity(ReportSettingActivity activity) {
        // Pattern shared by most inject methods below. A new ViewModel gets the AppContext
        // singleton and a scheduler provider from ModuleProviders, then goes into the target's
        // field.
        activity.reportSettingViewModel = new ReportSettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectProjectDetailsActivity(ProjectDetailsActivity activity) {
        activity.viewModel = new ProjectDetailsViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectCompanySettingActivity(CompanySettingActivity activity) {
        activity.viewModel = new CompanySettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectGeneralSettingActivity(GeneralSettingActivity activity) {
        activity.viewModel = new GeneralSettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      /**
       * Adds the ThemePdf external directory path as the third argument. The lookup is repeated on
       * each inject and throws NullPointerException if external storage is unavailable.
       */
      @Override
      public void injectThemesActivity(ThemesActivity activity) {
        AppContext dataRepository = AppComponentImpl.getAppContext(AppComponentImpl.this);
        SchedulerProvider schedulers = ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module);
        AppComponentImpl component = AppComponentImpl.this;
        AppModule appModule = component.module;
        Context context = component.getContext();
        Objects.requireNonNull(appModule);
        File externalFilesDir = context.getExternalFilesDir("ThemePdf");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        activity.viewModel = new ThemesViewModel(dataRepository, schedulers, absolutePath);
      }

      @Override
      public void injectReportDetailSettingActivity(ReportDetailSettingActivity activity) {
        activity.viewModel = new ReportDetailSettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectDateSettingActivity(DateSettingActivity activity) {
        activity.viewModel = new DateSettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectCustomSettingActivity(CustomSettingActivity activity) {
        activity.viewModel = new CustomSettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      /**
       * Builds the only default ViewModel factory for this activity. A SavedStateViewModelFactory
       * seeded with the intent extras is wrapped in ViewModelFactoryHolder together with the
       * name-keyed map. A non-ComponentActivity fails the cast with ClassCastException, and a null
       * activity throws NullPointerException at getIntent.
       */
      @Override
      public Set<ViewModelProvider.Factory> getModelItems() {
        Activity activity1 = activity;
        Application application = MiscUtils.provideApplication(AppComponentImpl.this.applicationModule);
        Map map = getViewModelMap();
        ComponentActivity componentActivity = (ComponentActivity) activity1;
        Bundle extras;
        // An activity without an intent falls back to null default arguments instead of failing.
        if (activity1.getIntent() != null) {
          extras = activity1.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory defs = new SavedStateViewModelFactory(application, componentActivity, extras);
        // A fresh factory and map are built on every call. Only the provider objects inside the
        // map are reused.
        return Collections.singleton(new ViewModelFactoryHolder(componentActivity, extras, defs, map));
      }

      @Override
      public void injectWebViewActivity(WebViewActivity activity) {
        activity.viewModel = new WebViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectSignatureActivity(SignatureActivity activity) {
        activity.viewModel = new SignatureViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      /**
       * Passes the five shared directory paths plus the Font directory in this positional order.
       * All six are Strings, so swapping two would still compile but hand the wrong directory.
       * Each lookup throws NullPointerException if external storage is unavailable.
       */
      @Override
      public void injectSplashActivity(SplashActivity activity) {
        AppContext dataRepository = AppComponentImpl.getAppContext(AppComponentImpl.this);
        SchedulerProvider schedulers = ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module);
        String issuePath = AppComponentImpl.provideProjectIssuePath(AppComponentImpl.this);
        String photoPath = AppComponentImpl.provideProjectPhotoPath(AppComponentImpl.this);
        String drawingPath = AppComponentImpl.provideProjectDrawingPath(AppComponentImpl.this);
        String logoPath = AppComponentImpl.provideCompanyLogoPath(AppComponentImpl.this);
        String signaturePath = AppComponentImpl.provideAuditorSignaturePath(AppComponentImpl.this);
        AppComponentImpl component = AppComponentImpl.this;
        AppModule appModule = component.module;
        Context context = component.getContext();
        Objects.requireNonNull(appModule);
        File externalFilesDir = context.getExternalFilesDir("Font");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        activity.viewModel = new SplashViewModel(dataRepository, schedulers, issuePath, photoPath, drawingPath, logoPath, signaturePath, absolutePath);
      }

      /**
       * OtherAppsActivity gets only a new adapter; no ViewModel field is set here.
       */
      @Override
      public void injectOtherAppsActivity(OtherAppsActivity activity) {
        activity.adapter = new OtherAppsAdapter();
      }

      @Override
      public void injectImageMarkUpActivity(ImageMarkUpActivity activity) {
        activity.viewModel = new ImageMarkUpViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectCrudCommonSetupActivity(CrudCommonSetupActivity activity) {
        activity.viewModel = new CrudCommonSetupViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        activity.adapter = new CrudCommonSetupAdapter();
      }

      /**
       * AddSnagActivity receives only the ProjectIssue path. getViewModelMap holds an entry keyed
       * for AddSnagViewModel.
       */
      @Override
      public void injectAddSnagActivity(AddSnagActivity activity) {
        activity.projectIssuePath = AppComponentImpl.provideProjectIssuePath(AppComponentImpl.this);
      }

      @Override
      public void injectImageViewActivity(ImageViewActivity activity) {
        activity.viewModel = new ImageViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectIntroActivity(IntroActivity activity) {
        activity.viewModel = new IntroViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        activity.viewModel = new MainViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
      }

      /**
       * Same positional rule as the splash screen: photo, drawing, logo and signature paths, in
       * that order, all Strings.
       */
      @Override
      public void injectAddProjectActivity(AddProjectActivity activity) {
        activity.viewModel = new AddProjectViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module), AppComponentImpl.provideProjectPhotoPath(AppComponentImpl.this), AppComponentImpl.provideProjectDrawingPath(AppComponentImpl.this),
            AppComponentImpl.provideCompanyLogoPath(AppComponentImpl.this), AppComponentImpl.provideAuditorSignaturePath(AppComponentImpl.this));
      }

      /**
       * Returns a new FragmentBuilder bound to this activity component, so its fragment components
       * share this component's cached factory providers.
       */
      @Override
      public FragmentBuilderInterface fragmentBuilder() {
        return new FragmentBuilder();
      }

      /**
       * Builds a new map of eight entries keyed by fully qualified ViewModel class names. Each key
       * points to a lazily created SwitchingViewModelProvider whose id selects the factory. The
       * provider objects are stored in fields and reused across calls; the map is rebuilt every
       * time. Renaming or moving one of these ViewModels leaves its entry under the old string
       * unless the key is updated.
       */
      public final Map<String, Provider<ViewModelCreator<? extends ViewModel>>> getViewModelMap() {
        // Capacity 8 matches the eight put calls below.
        MapBuilder<String, Provider<ViewModelCreator<? extends ViewModel>>> mapBuilder = MapBuilder.newMapBuilder(8);
        Provider addSnag = addSnagFactory;
        if (addSnag == null) {
          addSnag = new SwitchingViewModelProvider<>(0);
          addSnagFactory = addSnag;
        }
        mapBuilder.put("com.midelia.auditing.ui.add_snag.AddSnagViewModel", addSnag);
        Provider commonSetup = commonSetupFactory;
        if (commonSetup == null) {
          commonSetup = new SwitchingViewModelProvider<>(1);
          commonSetupFactory = commonSetup;
        }
        mapBuilder.put("com.midelia.auditing.ui.common_setup.CommonSetupViewModel", commonSetup);
        Provider createReport = createReportFactory;
        if (createReport == null) {
          createReport = new SwitchingViewModelProvider<>(2);
          createReportFactory = createReport;
        }
        mapBuilder.put("com.midelia.auditing.ui.create_report.CreateReportViewModel", createReport);
        Provider location = locationFactory;
        if (location == null) {
          location = new SwitchingViewModelProvider<>(3);
          locationFactory = location;
        }
        mapBuilder.put("com.midelia.auditing.ui.project_details.location.LocationViewModel", location);
        Provider otherApps = otherAppsFactory;
        if (otherApps == null) {
          otherApps = new SwitchingViewModelProvider<>(4);
          otherAppsFactory = otherApps;
        }
        mapBuilder.put("com.midelia.auditing.ui.other_apps.OtherAppsViewModel", otherApps);
        Provider project = projectFactory;
        if (project == null) {
          project = new SwitchingViewModelProvider<>(5);
          projectFactory = project;
        }
        mapBuilder.put("com.midelia.auditing.ui.main.projects.ProjectViewModel", project);
        Provider report = reportFactory;
        if (report == null) {
          report = new SwitchingViewModelProvider<>(6);
          reportFactory = report;
        }
        mapBuilder.put("com.midelia.auditing.ui.main.reports.ReportViewModel", report);
        Provider snag = snagFactory;
        if (snag == null) {
          snag = new SwitchingViewModelProvider<>(7);
          snagFactory = snag;
        }
        mapBuilder.put("com.midelia.auditing.ui.project_details.snag.SnagViewModel", snag);
        return mapBuilder.build();
      }

      /**
       * No field is set here. getViewModelMap holds an entry keyed for CreateReportViewModel.
       */
      @Override
      public void injectCreateReportActivity(CreateReportActivity activity) {
      }

      /**
       * No field is set here. getViewModelMap holds an entry keyed for CommonSetupViewModel.
       */
      @Override
      public void injectCommonSetupActivity(CommonSetupActivity activity) {
      }

      /**
       * Each get() constructs a new factory and hands it Provider handles rather than values. The
       * factory therefore resolves AppContext, schedulers and paths only when it calls them. Ids 0
       * to 7 match the map entries in getViewModelMap; any other id throws AssertionError.
       */
      public final class SwitchingViewModelProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingViewModelProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              Provider issuePaths = AppComponentImpl.getIssuePathProvider(AppComponentImpl.this);
              return (T)(new AddSnagViewModelFactory(appContexts, schedulers, issuePaths));
            }
            case 1: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              return (T)(new CommonSetupViewModelFactory(appContexts, schedulers));
            }
            case 2: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              return (T)(new CreateReportViewModelFactory(appContexts, schedulers));
            }
            case 3: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              Provider issuePaths = AppComponentImpl.getIssuePathProvider(AppComponentImpl.this);
              return (T)(new LocationViewModelFactory(appContexts, schedulers, issuePaths));
            }
            case 4: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              return (T)(new OtherAppsViewModelFactory(appContexts, schedulers));
            }
            // The project factory needs all five path providers. The four not created elsewhere
            // are made here on the outer component with ids 3 to 6 and kept for reuse, without
            // locking.
            case 5: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              Provider issuePaths = AppComponentImpl.getIssuePathProvider(AppComponentImpl.this);
              AppComponentImpl component = AppComponentImpl.this;
              Provider photoPaths = component.photoPathProvider;
              if (photoPaths == null) {
                photoPaths = component.new SwitchingProvider<>(3);
                component.photoPathProvider = photoPaths;
              }
              Provider drawingPaths = component.drawingPathProvider;
              if (drawingPaths == null) {
                drawingPaths = component.new SwitchingProvider<>(4);
                component.drawingPathProvider = drawingPaths;
              }
              Provider logoPaths = component.logoPathProvider;
              if (logoPaths == null) {
                logoPaths = component.new SwitchingProvider<>(5);
                component.logoPathProvider = logoPaths;
              }
              Provider signaturePaths = component.signaturePathProvider;
              if (signaturePaths == null) {
                signaturePaths = component.new SwitchingProvider<>(6);
                component.signaturePathProvider = signaturePaths;
              }
              return (T)(new ProjectViewModelFactory(appContexts, schedulers, issuePaths, photoPaths, drawingPaths, logoPaths, signaturePaths));
            }
            case 6: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              return (T)(new ReportViewModelFactory(appContexts, schedulers));
            }
            case 7: {
              Provider appContexts = AppComponentImpl.getProvideRoomProvider(AppComponentImpl.this);
              Provider schedulers = AppComponentImpl.getSchedulerProvider(AppComponentImpl.this);
              Provider issuePaths = AppComponentImpl.getIssuePathProvider(AppComponentImpl.this);
              return (T)(new SnagViewModelFactory(appContexts, schedulers, issuePaths));
            }
            default: {
              throw new AssertionError(id);
            }
          }
        }
      }

      /**
       * Per-fragment graph nested in an activity graph. It uses the outer AppComponentImpl
       * singletons and, through getFragmentModelItems, the activity component's factory map.
       */
      public final class FragmentComponentImpl extends FragmentComponentBase {
        public final Fragment fragment;

        public FragmentComponentImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
          fragment.viewModel = new SettingViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
          Objects.requireNonNull(AppComponentImpl.this.module);
          Objects.requireNonNull(AppComponentImpl.this.module);
          Objects.requireNonNull(AppComponentImpl.this.module);
          Objects.requireNonNull(AppComponentImpl.this.module);
          Objects.requireNonNull(AppComponentImpl.this.module);
        }

        @Override
        public void injectCreateLocationDialog(CreateLocationDialog dialog) {
          dialog.viewModel = new AddLocationViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        }

        @Override
        public void injectPickerFragment(PickerFragment fragment) {
          fragment.viewModel = new PickerViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        }

        @Override
        public void injectSnagListFragment(SnagListFragment fragment) {
          AppComponentImpl.provideProjectIssuePath(AppComponentImpl.this);
        }

        @Override
        public void injectCoverColorFragment(CoverColorFragment fragment) {
          fragment.viewModel = new CoverColorViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        }

        /**
         * Sets fixed help, terms and privacy URLs and a video id, then a new MoreViewModel.
         * tutorialUrl repeats the youtubeId value inside its watch link, so the two must change
         * together.
         */
        @Override
        public void injectMoreFragment(MoreFragment fragment) {
          Objects.requireNonNull(AppComponentImpl.this.module);
          fragment.faqUrl = "http://audit-app.example/help.php";
          Objects.requireNonNull(AppComponentImpl.this.module);
          fragment.youtubeId = "3h8GMgIwl74";
          Objects.requireNonNull(AppComponentImpl.this.module);
          fragment.tutorialUrl = "https://www.youtube.com/watch?v=3h8GMgIwl74";
          Objects.requireNonNull(AppComponentImpl.this.module);
          fragment.termsUrl = "http://audit-app.example/terms.php";
          Objects.requireNonNull(AppComponentImpl.this.module);
          fragment.privacyUrl = "http://audit-app.example/privacy.php";
          fragment.viewModel = new MoreViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        }

        /**
         * Like the activity version, but the saved-state defaults are the fragment's arguments,
         * which may be null, and the fragment is the state owner. The map comes from the enclosing
         * activity component, so fragment and activity share the same provider instances.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentModelItems() {
          Fragment fragment1 = fragment;
          Application application = MiscUtils.provideApplication(AppComponentImpl.this.applicationModule);
          Map map = ActivityComponentImpl.this.getViewModelMap();
          Bundle arguments = fragment1.getArguments();
          SavedStateViewModelFactory defs = new SavedStateViewModelFactory(application, fragment1, arguments);
          return Collections.singleton(new ViewModelFactoryHolder(fragment1, arguments, defs, map));
        }

        @Override
        public void injectImageOpsFragment(ImageOpsFragment fragment) {
          fragment.viewModel = new ImageOpsViewModel(AppComponentImpl.getAppContext(AppComponentImpl.this), ModuleProviders.provideSchedulerProvider(AppComponentImpl.this.module));
        }

        @Override
        public void injectProjectListFragment(ProjectListFragment fragment) {
          AppComponentImpl.provideProjectPhotoPath(AppComponentImpl.this);
        }

        /**
         * No field is set here. getViewModelMap holds an entry keyed for ReportViewModel.
         */
        @Override
        public void injectReportListFragment(ReportListFragment fragment) {
        }

        /**
         * No field is set here. getViewModelMap holds an entry keyed for LocationViewModel.
         */
        @Override
        public void injectLocationListFragment(LocationListFragment fragment) {
        }
      }

      /**
       * Collects the fragment for one FragmentComponentImpl. Calling build() without fragment(...)
       * gives a component whose getFragmentModelItems throws NullPointerException.
       */
      public final class FragmentBuilder implements FragmentBuilderInterface {
        public Fragment fragment;

        public FragmentBuilder() {
        }

        @Override
        public FragmentBuilderInterface fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponentBase build() {
          return new FragmentComponentImpl(fragment);
        }
      }
    }

    /**
     * Collects the activity for one ActivityComponentImpl. Calling build() without activity(...)
     * gives a component whose getModelItems throws NullPointerException.
     */
    public final class ActivityBuilder implements ActivityBuilderInterface {
      public Activity activity;

      public ActivityBuilder() {
      }

      @Override
      public ActivityBuilderInterface activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentBase build() {
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Has no members; it only satisfies ServiceBuilderInterface.
   */
  public final class ServiceBuilder implements ServiceBuilderInterface {
    public ServiceBuilder() {
    }
  }

  /**
   * Collects the modules for AppComponentImpl. The app, Retrofit and network modules default to
   * new instances when left null; the application module has no default.
   */
  public static final class Builder {
    public AppModule appModule;

    public RetrofitModule retrofitModule;

    public NetworkModule networkModule;

    public ApplicationModule applicationModule;

    public Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = applicationModule;
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (retrofitModule == null) {
        retrofitModule = new RetrofitModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      // The application module and its class go to MiscUtils.checkNotNull before the component is
      // constructed.
      MiscUtils.checkNotNull(applicationModule, ApplicationModule.class);
      return new AppComponentImpl(appModule, retrofitModule, networkModule, applicationModule);
    }
  }
}
