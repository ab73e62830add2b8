// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the client side of the DID service: the remote
// binder that transactions go to.
package applog.engine;

import android.os.IBinder;

public class DidAidlInterfaceProxy implements DidAidlInterface {
  public final IBinder remote;

  public DidAidlInterfaceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override public IBinder asBinder() {
    return remote;
  }
}
