// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the base of the loaders that put device fields
// into the header.
package applog.engine;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFieldLoader {
  protected final boolean required;
  protected final boolean cached;

  public JsonFieldLoader(boolean required, boolean cached) {
    this.required = required;
    this.cached = cached;
  }

  public abstract boolean collect(JSONObject json) throws JSONException;
}
