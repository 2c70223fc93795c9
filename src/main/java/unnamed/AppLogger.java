/*
 * Thin wrapper over Android's Log. The instance methods i and e log under the stored tag and apply
 * String.format only when arguments are given, so a message with a stray % and no arguments is
 * logged as is. The static methods take the tag on each call.
 */
package unnamed;

import android.util.Log;

/** Writes the app's messages to the system log under a tag. */
public class AppLogger {

  public final String tag;

  public AppLogger(String tag) {
    this.tag = tag;
  }

  public static AppLogger tag(String tag) {
    return new AppLogger(tag);
  }

  public void i(String message, Object... args) {
    Log.i(tag, args.length == 0 ? message : String.format(message, args));
  }

  public void e(String message, Object... args) {
    Log.e(tag, args.length == 0 ? message : String.format(message, args));
  }

  public static void logInfo(String tag, String message) {
    Log.i(tag, message);
  }

  public static void logError(String tag, Throwable throwable, String message) {
    Log.e(tag, message, throwable);
  }
}
