// Stand-in for the shrunk network utility of the bytedance common library (not served): c = network access type.
package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class i_2 {
  private i_2() {}

  public static String c(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      return "none";
    }
    return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
  }
}
