// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the base of the device-info collectors.
package applog.engine;

import android.content.Context;

import org.json.JSONArray;

public abstract class InfoCollector {
  protected final TrackingSdk sdk;

  public InfoCollector(TrackingSdk sdk) {
    this.sdk = sdk;
  }

  public abstract JSONArray collectCellInfo(Context context);
}
