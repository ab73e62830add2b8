// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the SDK instance a collector reports to.
package applog.engine;

public class TrackingSdk {
}
