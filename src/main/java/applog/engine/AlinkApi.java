/*
 * Client for two link endpoints. requestLinkData sends a request with token, app id and device id
 * in the URL and no body, and requestAttribution sends encoded attribution parameters as the body.
 * Both ask for JSON, pick content headers from the global encrypt-and-compress flag, and turn the
 * response text into an ApiResult through ApiResult.DEFAULT.
 */
package applog.engine;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.UriConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlinkApi implements ApiService {
  public final UriConfig uriConfig;

  public AlinkApi(UriConfig uriConfig) {
    this.uriConfig = uriConfig;
  }

  public ApiResult<ALinkData> requestLinkData(String token, String aid, String bdDid) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Accept", "application/json");
    headers.put("Content-Type", "application/octet-stream;tt-data=a");
    if (AppLog.getEncryptAndCompress()) {
      headers.put("Content-Encoding", "gzip");
    }
    // The query is built by plain concatenation, e.g. token abc, aid 1 and bdDid d give
    // ...?token=abc&aid=1&bd_did=d.
    String url = uriConfig.getAlinkQueryUri() + "?token=" + token + "&aid=" + aid + "&bd_did=" + bdDid;
    String json = null;
    try {
      // A request error is printed and leaves json null, which the empty check below turns into an
      // empty result.
      json = NetUtils.request(0, url, headers, null, 1000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(json)) {
      return ApiResult.DEFAULT.empty();
    } else {
      ApiResult<ALinkData> result = null;
      try {
        // A JSONException is printed and leaves result null, so callers must handle a null return
        // as well as an empty result.
        result = ApiResult.DEFAULT.parse(json, ALinkData.class);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return result;
    }
  }

  public ApiResult<ALinkAttributionData> requestAttribution(ALinkAttributionParams linkAttributionParams, String aid) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Accept", "application/json");
    // With encrypt-and-compress on, the body is labelled as a gzip octet stream, otherwise as
    // UTF-8 JSON; the params JSON goes through EncodeUtils.encode in both cases.
    if (AppLog.getEncryptAndCompress()) {
      headers.put("Content-Type", "application/octet-stream;tt-data=a");
      headers.put("Content-Encoding", "gzip");
    } else {
      headers.put("Content-Type", "application/json; encoding=utf-8");
    }
    JSONObject params = linkAttributionParams.toJson();
    String json = null;
    try {
      String url = uriConfig.getAlinkAttributionUri() + "?aid=" + aid;
      json = NetUtils.request(1, url, headers, EncodeUtils.encode(params.toString()), 2000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(json)) {
      return ApiResult.DEFAULT.empty();
    } else {
      ApiResult<ALinkAttributionData> result = null;
      try {
        result = ApiResult.DEFAULT.parse(json, ALinkAttributionData.class);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return result;
    }
  }
}
