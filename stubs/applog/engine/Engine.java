// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the engine that holds the app's config, the
// AppLog instance and the server addresses.
package applog.engine;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.UriConfig;

public class Engine {
  public final AppLog appLog;
  public final AppConfig config;
  private final UriConfig uriConfig;

  public Engine(AppLog appLog, AppConfig config, UriConfig uriConfig) {
    this.appLog = appLog;
    this.config = config;
    this.uriConfig = uriConfig;
  }

  public UriConfig getUriConfig() {
    return uriConfig;
  }
}
