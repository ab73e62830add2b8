// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the deep-link (ALink) data the server returns
// for a token, with the app id it came for.
package applog.engine;

import org.json.JSONObject;

public class ALinkData implements DrawAdEventListener {
  public JSONObject values = new JSONObject();
  public String aid;

  @Override public void fromJson(JSONObject json) {
    values = json;
  }

  public void setAid(String aid) {
    this.aid = aid;
  }
}
