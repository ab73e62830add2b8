// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the marker of its API clients.
package applog.engine;

public interface ApiService {
}
