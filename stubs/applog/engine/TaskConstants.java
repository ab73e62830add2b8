// Stand-in for the AppLog SDK (com.bytedance.applog, not served): retry intervals of the activation task: one,
// five and thirty minutes.
package applog.engine;

public final class TaskConstants {
  public static final long[] ACTIVATOR_INTERVALS = {60 * 1000L, 5 * 60 * 1000L, 30 * 60 * 1000L};

  private TaskConstants() {}
}
