/*
 * Scheduled task that sends one activation request for the configured app and sets done once that
 * request succeeds. activate builds the request URL from the app config header, the engine's app
 * log and the engine's URI config, and posts it only when an app id and a header both exist.
 */
package applog.engine;

import com.bytedance.applog.Level;
import com.bytedance.applog.UriConfig;

import org.json.JSONObject;

public class ActivatorTask extends TaskBase {
  public ActivatorTask(Engine controller) {
    super(controller);
  }

  @Override
  public long getDelay() {
    // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
    return 60 * 60 * 1000;
  }

  @Override
  public String getName() {
    return "activator";
  }

  @Override
  public long[] getIntervals() {
    return TaskConstants.ACTIVATOR_INTERVALS;
  }

  @Override public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean activate() {
    AppConfig config = engine.config;
    boolean success = false;
    long appId = config.getAppId();
    // An app id of 0 skips the request entirely, so success stays false and done is not set.
    if (appId != 0) {
      UriConfig uriConfig = engine.getUriConfig();
      JSONObject header = config.getHeader();
      if (header != null) {
        success = NetUtils.requestActive(
            RequestUrlBuilder.build(engine.appLog, config.getHeader(), uriConfig.getActiveUri(), true, Level.L0),
            header);
      } else {
        LogUtils.log("U SHALL NOT PASS!", null);
      }
    }
    // done is only ever set here, so a failed attempt leaves it unchanged.
    if (success) {
      done = true;
    }
    return success;
  }
}
