// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the AIDL stub of the DID service: the local
// object when the binder holds one, else a proxy.
package applog.engine;

import android.os.IBinder;
import android.os.IInterface;

public final class DidAidlInterfaceStub {
  public static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

  private DidAidlInterfaceStub() {}

  public static DidAidlInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof DidAidlInterface) {
      return (DidAidlInterface) local;
    }
    return new DidAidlInterfaceProxy(binder);
  }
}
