/*
 * Sends one HTTP ping from a background thread. Each entry of the given map is appended as a query
 * parameter to a fixed endpoint URL that already carries an id parameter. The connection is
 * opened, its response code is read, and it is then disconnected. IO and runtime failures are
 * caught, so run returns without throwing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public final class AdPingThread extends Thread {
  public AdPingThread(Map map) {
    this.queryParams = map;
  }

  @Override
  public final void run() {
    Map map = this.queryParams;
    Uri.Builder buildUponParams = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    // Keys and values must be Strings; these casts run before the try below, so a wrong type is
    // not caught by it.
    for (String next : (Set<String>) map.keySet()) {
      buildUponParams.appendQueryParameter(next, (String) map.get(next));
    }
    String uri = buildUponParams.build().toString();
    String message = null;
    try {
      HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(uri).openConnection();
      try {
        int responseCode = httpUrlConnection.getResponseCode();
        if (responseCode < 200 || responseCode >= 300) {
          String.valueOf(uri).length();
        }
      } finally {
        httpUrlConnection.disconnect();
      }
      return;
    } catch (IndexOutOfBoundsException e) {
      message = e.getMessage();
    } catch (IOException | RuntimeException e) {
      message = e.getMessage();
    }
    String.valueOf(uri).length();
    String.valueOf(message).length();
  }

  public final Map queryParams;
}
