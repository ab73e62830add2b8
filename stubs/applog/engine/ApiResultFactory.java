// Stand-in for the AppLog SDK (com.bytedance.applog, not served): reads an API answer {"code", "message", "data"}
// into an ApiResult.
package applog.engine;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResultFactory {
  public ApiResultFactory(Object unused) {}

  /** No answer (the server can't be reached): an error, code -1. */
  public <T extends DrawAdEventListener> ApiResult<T> empty() {
    ApiResult<T> result = new ApiResult<>();
    result.code = -1;
    return result;
  }

  public <T extends DrawAdEventListener> ApiResult<T> parse(String json, Class<T> type) throws JSONException {
    JSONObject object = new JSONObject(json);
    ApiResult<T> result = new ApiResult<>();
    result.code = object.optInt("code", -1);
    result.message = object.optString("message", "");
    JSONObject data = object.optJSONObject("data");
    if (data != null) {
      try {
        result.data = type.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new JSONException(e.toString());
      }
      result.data.fromJson(data);
    }
    return result;
  }
}
