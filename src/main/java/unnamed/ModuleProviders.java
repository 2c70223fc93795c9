/*
 * Static forwarders used by the object graph. Each one takes its owning module plus its
 * dependencies, passes them in the same order to an ImageUtils method, and returns that result
 * unchanged. They keep no state, so the order of calls does not matter.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.midelia.auditing.data.local.db.AppDatabase;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The modules' provider methods, as the object graph calls them; each is the ImageUtils builder.
 */
public final class ModuleProviders {

  public static AppDatabase provideAppDatabase(AppModule module, String name, Context context) {
    return ImageUtils.buildDatabase(module, name, context);
  }

  public static SchedulerProvider provideSchedulerProvider(AppModule module) {
    return ImageUtils.createSchedulerProvider(module);
  }

  public static Gson provideJsonParser(AppModule module) {
    return ImageUtils.createGson(module);
  }

  /**
   * The cache and interceptor are chosen by the caller. This method only hands them on together
   * with the module.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module, Cache cache, Interceptor interceptor) {
    return ImageUtils.newClientWithInterceptor(module, cache, interceptor);
  }

  public static Retrofit provideRetrofit(RetrofitModule module, OkHttpClient client, String baseUrl,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // The client, base URL and both factories reach ImageUtils untouched.
    return ImageUtils.buildRetrofit(module, client, baseUrl, converterFactory, callAdapterFactory);
  }
}
