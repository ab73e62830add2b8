// Stand-in for the AppLog SDK (com.bytedance.applog, not served): builds a request URL with the header's plain
// values as query parameters.
package applog.engine;

import android.net.Uri;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.Level;

import java.util.Iterator;

import org.json.JSONObject;

public final class RequestUrlBuilder {
  private RequestUrlBuilder() {}

  public static String build(AppLog appLog, JSONObject header, String uri, boolean withHeader, Level level) {
    Uri.Builder builder = Uri.parse(uri).buildUpon();
    if (withHeader && header != null) {
      for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
        String key = keys.next();
        Object value = header.opt(key);
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
          builder.appendQueryParameter(key, String.valueOf(value));
        }
      }
    }
    return builder.build().toString();
  }
}
