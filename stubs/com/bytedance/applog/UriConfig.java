// Stand-in for the AppLog SDK (not served): the server addresses, all on one host given by the caller.
package com.bytedance.applog;

public class UriConfig {
  private final String host;

  public UriConfig(String host) {
    this.host = host;
  }

  public String getActiveUri() {
    return host + "/service/2/app_alert_check/";
  }

  public String getAlinkQueryUri() {
    return host + "/service/2/alink_data";
  }

  public String getAlinkAttributionUri() {
    return host + "/service/2/attribution_data";
  }
}
