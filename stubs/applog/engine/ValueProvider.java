// Stand-in for the AppLog SDK (com.bytedance.applog, not served): a value made from its arguments.
package applog.engine;

public abstract class ValueProvider<T> {
  public abstract T fetch(Object[] args);
}
