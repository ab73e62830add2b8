/*
 * Response envelope with a status code, a message that starts empty, and typed data; DEFAULT is
 * the shared factory that parses or builds empty instances.
 */
package applog.engine;

public final class ApiResult<T extends DrawAdEventListener> {
  public static final ApiResultFactory DEFAULT = new ApiResultFactory(null);
  public int code;
  public String message = "";
  public T data;
}
