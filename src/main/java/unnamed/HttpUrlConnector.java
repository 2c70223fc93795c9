/*
 * Request type that opens an HttpURLConnection for a URL with fixed connection settings and
 * reports that its requests are never retried.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpUrlConnector extends BaseRequest {
  public HttpUrlConnector(RequestContext context) {
    super(context);
  }

  /**
   * Throws IOException when the URL yields a connection that is not HTTP, for example a file URL.
   */
  public final HttpURLConnection openHttpConnection(URL url) throws IOException {
    URLConnection uc = url.openConnection();

    if (!(uc instanceof HttpURLConnection)) {
      throw new IOException("Failed to obtain HTTP connection");
    }

    HttpURLConnection conn = ((HttpURLConnection) uc);
    conn.setDefaultUseCaches(false);
    RequestSettings connectSettings = context.settings;
    // Connect timeout is 60000 ms (60 s) and read timeout is 61000 ms (61 s).
    conn.setConnectTimeout(60000);
    RequestSettings readSettings = context.settings;
    conn.setReadTimeout(61000);
    // Redirects are not followed automatically, so a 3xx response is returned to the caller as it
    // is.
    conn.setInstanceFollowRedirects(false);
    conn.setDoInput(true);
    return conn;
  }

  @Override
  public final boolean shouldRetry() {
    return false;
  }
}
