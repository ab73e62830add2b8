/*
 * Adapts a binder for a supplementary device id service: asInterface wraps the binder through the
 * stub, and unwrap reads the id string with a raw binder transaction on it.
 */
package applog.engine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class DidAidlAdapter implements ServiceAdapter {

  @Override
  public Object asInterface(IBinder binder) {
    return DidAidlInterfaceStub.asInterface(binder);
  }

  @Override
  public Object unwrap(Object o) throws RemoteException {
    // A null service yields a null id without any transaction.
    DidAidlInterface service = (DidAidlInterface) o;
    String id;
    if (service == null) {
      id = null;
    } else {
      // The cast needs the proxy object returned for a remote binder, because the call goes
      // through its remote field.
      DidAidlInterfaceProxy proxy = (DidAidlInterfaceProxy) service;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        // reads the id through transaction code 3 of the remote service
        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
        proxy.remote.transact(3, data, reply, 0);
        // readException rethrows any exception the remote side wrote, before the id string is
        // read.
        reply.readException();
        id = reply.readString();
      } finally {
        // Both parcels are recycled in finally, so they are released even when transact or
        // readException throws.
        reply.recycle();
        data.recycle();
      }
    }
    return id;
  }

  public DidAidlAdapter(DidServiceProvider provider) {}
}
