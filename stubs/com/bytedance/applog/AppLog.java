package com.bytedance.applog;

/** Stand-in for the AppLog SDK (not served): this stand-in neither encrypts nor compresses request bodies. */
public class AppLog {
  public static boolean getEncryptAndCompress() {
    return false;
  }
}
