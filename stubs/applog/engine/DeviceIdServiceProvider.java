// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the provider that binds a device-id service.
package applog.engine;

public class DeviceIdServiceProvider {
}
