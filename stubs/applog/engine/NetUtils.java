// Stand-in for the AppLog SDK (com.bytedance.applog, not served): its HTTP client (method 0 GET, 1 POST), over
// HttpURLConnection.
package applog.engine;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public final class NetUtils {
  private NetUtils() {}

  public static String request(int method, String url, Map<String, String> headers, byte[] body, int timeout)
      throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      connection.setRequestMethod(method == 1 ? "POST" : "GET");
      if (headers != null) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
          connection.setRequestProperty(e.getKey(), e.getValue());
        }
      }
      if (method == 1 && body != null) {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body);
        }
      }
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return null;
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
          bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
  }

  /** The activation succeeds when the server answers {"message":"success"}. */
  public static boolean requestActive(String url, JSONObject header) {
    try {
      String response = request(0, url, null, null, 10000);
      return response != null && "success".equals(new JSONObject(response).optString("message"));
    } catch (Exception e) {
      LogUtils.log("requestActive", e);
      return false;
    }
  }
}
