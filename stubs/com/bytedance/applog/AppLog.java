// Stand-in for the AppLog SDK (not served): this stand-in neither encrypts nor compresses request bodies.
package com.bytedance.applog;

public class AppLog {
  public static boolean getEncryptAndCompress() {
    return false;
  }
}
