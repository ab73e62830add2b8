// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the attribution the server returns for an
// install.
package applog.engine;

import org.json.JSONObject;

public class ALinkAttributionData implements DrawAdEventListener {
  public JSONObject values = new JSONObject();

  @Override public void fromJson(JSONObject json) {
    values = json;
  }
}
