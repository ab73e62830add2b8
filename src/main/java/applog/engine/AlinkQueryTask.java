/*
 * Runnable that performs one link data query on whatever thread runs it and routes the outcome to
 * a RequestListener.
 */
package applog.engine;

import com.bytedance.applog.UriConfig;

public final class AlinkQueryTask implements Runnable {
  public final String token;
  public final String aid;
  public final String bdDid;
  public final RequestListener<ALinkData> listener;
  public ApiService api;

  public AlinkQueryTask(UriConfig uriConfig, String token, String aid,
                 String bdDid, RequestListener<ALinkData> listener) {
    this.token = token;
    this.aid = aid;
    this.bdDid = bdDid;
    this.listener = listener;
    this.api = new AlinkApi(uriConfig);
  }

  @Override
  public void run() {
    ApiResult<ALinkData> result = ((AlinkApi) api).requestLinkData(token, aid, bdDid);
    // Success needs a non-null result with code 0; a null result, as returned after a parse
    // failure, reaches onError with code -1 and an empty message.
    boolean success = result != null && result.code == 0;
    int code = -1;
    String msg = "";
    ALinkData data = null;
    if (result != null) {
      code = result.code;
      msg = result.message;
      data = result.data;
    }
    if (success) {
      // A code-0 result whose data is null calls neither listener method.
      if (data != null) {
        listener.onSuccess(data);
      }
    } else {
      listener.onError(code, msg);
    }
  }
}
