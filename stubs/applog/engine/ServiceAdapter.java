// Stand-in for the AppLog SDK (com.bytedance.applog, not served): turns a device-id service's binder into its
// interface and reads the id from it.
package applog.engine;

import android.os.IBinder;
import android.os.RemoteException;

public interface ServiceAdapter {
  Object asInterface(IBinder binder);

  Object unwrap(Object target) throws RemoteException;
}
