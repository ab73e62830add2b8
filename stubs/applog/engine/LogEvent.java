package applog.engine;

/** Stand-in for the AppLog SDK (com.bytedance.applog, not served): one event waiting in the queue. */
public class LogEvent {
}
