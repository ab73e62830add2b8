/*
 * Receives link query results and forwards them to the listener held in ALinkManager. onSuccess
 * tags the data with this callback's aid, keeps it, and flattens its values JSON into a string
 * map; onError reports an exception only when no data has been stored yet.
 */
package applog.engine;

import androidx.annotation.WorkerThread;

import com.bytedance.applog.alink.IALinkListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AlinkCallback implements RequestListener<ALinkData> {
  public ALinkData data;
  public final String aid;

  public AlinkCallback(String aid, ALinkData data) {
    this.aid = aid;
  }

  @Override public void onSuccess(ALinkData data) {
    data.setAid(aid);
    this.data = data;
    IALinkListener listener = ALinkManager.listener;
    if (listener != null) {
      Map<String, String> routingInfo = new HashMap<>();
      // Each value is read with optString, so non-string JSON values arrive in the map as their
      // string form.
      for (Iterator<String> keys = data.values.keys(); keys.hasNext(); ) {
        String key = keys.next();
        routingInfo.put(key, data.values.optString(key));
      }
      listener.onALinkData(routingInfo, null);
    }
  }

  @WorkerThread
  @Override public void onError(int code, String msg) {
    // Once onSuccess has stored data, later errors are not passed to the listener.
    if (data == null) {
      IALinkListener listener = ALinkManager.listener;
      if (listener != null) {
        listener.onALinkData(null, new Exception(msg));
      }
    }
  }
}
