/*
 * Writes a network access value for the held context into the given JSON under "access" and
 * reports success.
 */
package applog.engine;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkAccessCollector extends JsonFieldLoader {
  public final Context context;

  public NetworkAccessCollector(Context context) {
    super(true, true);
    this.context = context;
  }

  @SuppressLint("MissingPermission")
  @Override
  public boolean collect(JSONObject json) throws JSONException {
    // AppConfig.putJson stores whatever the utility call returns for this context; collect returns
    // true regardless of that value.
    AppConfig.putJson(json, "access", com.bytedance.common.utility.i_2.c(context));
    return true;
  }
}
