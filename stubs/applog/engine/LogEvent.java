// Stand-in for the AppLog SDK (com.bytedance.applog, not served): one event waiting in the queue.
package applog.engine;

public class LogEvent {
}
