/*
 * Retrofit-style service that emits the raw HTTP response for a key.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

public interface RemoteFetcher {
    Observable<Response<ResponseBody>> fetchRemoteConfig(String key);
}
