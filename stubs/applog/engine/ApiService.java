package applog.engine;

/** Stand-in for the AppLog SDK (com.bytedance.applog, not served): the marker of its API clients. */
public interface ApiService {
}
