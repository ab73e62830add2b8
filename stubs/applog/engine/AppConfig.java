// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the app id and the device header sent with each
// request.
package applog.engine;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
  private final long appId;
  private final JSONObject header;

  public AppConfig(long appId, JSONObject header) {
    this.appId = appId;
    this.header = header;
  }

  public long getAppId() {
    return appId;
  }

  public JSONObject getHeader() {
    return header;
  }

  public static void putJson(JSONObject json, String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      LogUtils.log("putJson " + key, e);
    }
  }
}
