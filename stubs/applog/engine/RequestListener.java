// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the callback of an API request.
package applog.engine;

public interface RequestListener<T> {
  void onSuccess(T data);

  void onError(int code, String msg);
}
