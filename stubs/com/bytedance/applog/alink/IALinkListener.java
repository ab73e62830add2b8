// Stand-in for the AppLog SDK (not served): the app's listener for deep-link data.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
  void onALinkData(Map<String, String> routingInfo, Exception exception);
}
