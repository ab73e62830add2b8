// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the base of the data an API result carries,
// filled from the result's "data" object.
package applog.engine;

import org.json.JSONObject;

public interface DrawAdEventListener {
  void fromJson(JSONObject json);
}
