/*
 * Callback that receives a response's string, int code, error, body bytes and header map in one
 * call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map);
}
