package com.bytedance.applog;

/** Stand-in for the AppLog SDK (not served): the level of a request URL's parameters. */
public enum Level {
  L0
}
