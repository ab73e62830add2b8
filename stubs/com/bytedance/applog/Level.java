// Stand-in for the AppLog SDK (not served): the level of a request URL's parameters.
package com.bytedance.applog;

public enum Level {
  L0
}
