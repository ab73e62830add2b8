// Stand-in for the AppLog SDK (com.bytedance.applog, not served): the supplementary DID service's AIDL interface.
package applog.engine;

import android.os.IInterface;

public interface DidAidlInterface extends IInterface {
}
