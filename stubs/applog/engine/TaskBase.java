// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the base of its timed tasks, which the engine
// runs after getDelay() and retries at getIntervals().
package applog.engine;

public abstract class TaskBase {
  protected final Engine engine;
  protected boolean done;

  public TaskBase(Engine engine) {
    this.engine = engine;
  }

  public abstract long getDelay();

  public abstract String getName();

  public abstract long[] getIntervals();

  public abstract boolean isEnabled();

  public abstract boolean activate();
}
