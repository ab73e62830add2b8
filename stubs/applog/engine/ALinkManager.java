// Stand-in for the AppLog SDK (com.bytedance.applog, not served): holds the app's deep-link listener.
package applog.engine;

import com.bytedance.applog.alink.IALinkListener;

public final class ALinkManager {
  public static IALinkListener listener;

  private ALinkManager() {}
}
