// Stand-in for the AppLog SDK (com.bytedance.applog, not served): a device-id (OAID) service's interface.
package applog.engine;

import android.os.RemoteException;

public interface DeviceIdInterface {
  String getId() throws RemoteException;
}
