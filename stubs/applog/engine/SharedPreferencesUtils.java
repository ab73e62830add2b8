// Stand-in for the AppLog SDK (com.bytedance.applog, not served): SharedPreferences writes.
package applog.engine;

import android.content.SharedPreferences;

public final class SharedPreferencesUtils {
  private SharedPreferencesUtils() {}

  public static void putString(SharedPreferences sp, String key, String value) {
    sp.edit().putString(key, value).apply();
  }
}
