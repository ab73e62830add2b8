// Stand-in for the AppLog SDK (com.bytedance.applog, not served): encodes a request body as UTF-8 bytes.
package applog.engine;

import java.nio.charset.StandardCharsets;

public final class EncodeUtils {
  private EncodeUtils() {}

  public static byte[] encode(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }
}
