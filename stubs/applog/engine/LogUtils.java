// Stand-in for the AppLog SDK (com.bytedance.applog, not served): its logger.
package applog.engine;

import android.util.Log;

public final class LogUtils {
  private LogUtils() {}

  public static void log(String message, Throwable t) {
    Log.w("AppLog", message, t);
  }
}
