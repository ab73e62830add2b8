package applog.engine;

/** Stand-in for the AppLog SDK (com.bytedance.applog, not served): the callback of an API request. */
public interface RequestListener<T> {
  void onSuccess(T data);

  void onError(int code, String msg);
}
