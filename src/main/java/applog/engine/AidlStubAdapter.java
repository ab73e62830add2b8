/*
 * Adapts a service binder to DeviceIdInterface and reads its id: asInterface wraps the binder
 * through the stub, and unwrap casts that result and calls getId, which may throw RemoteException.
 */
package applog.engine;

import android.os.IBinder;
import android.os.RemoteException;

public class AidlStubAdapter implements ServiceAdapter {
  @Override
  public Object asInterface(IBinder binder) {
    return DeviceIdInterfaceStub.asInterface(binder);
  }

  @Override
  public Object unwrap(Object target) throws RemoteException {
    return ((DeviceIdInterface) target).getId();
  }

  public AidlStubAdapter(DeviceIdServiceProvider provider) {}
}
