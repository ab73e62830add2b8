// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the provider that binds the supplementary DID
// service.
package applog.engine;

public class DidServiceProvider {
}
