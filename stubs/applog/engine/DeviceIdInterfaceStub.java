// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the AIDL stub of DeviceIdInterface: the local
// object when the binder holds one, else a proxy that reads the id through the first transaction.
package applog.engine;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdInterfaceStub {
  public static final String DESCRIPTOR = "applog.engine.DeviceIdInterface";

  private DeviceIdInterfaceStub() {}

  public static DeviceIdInterface asInterface(final IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof DeviceIdInterface) {
      return (DeviceIdInterface) local;
    }
    return new DeviceIdInterface() {
      @Override public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    };
  }
}
