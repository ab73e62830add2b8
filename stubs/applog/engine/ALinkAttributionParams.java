// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the install's attribution parameters, sent as
// JSON.
package applog.engine;

import org.json.JSONObject;

public class ALinkAttributionParams {
  private final JSONObject params;

  public ALinkAttributionParams(JSONObject params) {
    this.params = params;
  }

  public JSONObject toJson() {
    return params;
  }
}
