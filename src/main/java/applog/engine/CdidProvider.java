/*
 * Returns the cdid stored in the SharedPreferences passed as args[0]; when it is missing or empty,
 * a random UUID is generated and saved under the same key, so later calls return that same value.
 */
package applog.engine;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class CdidProvider extends ValueProvider {
  @Override public Object fetch(Object[] args) {
    SharedPreferences sp = (SharedPreferences) args[0];
    String cdid = sp.getString("cdid", "");
    if (TextUtils.isEmpty(cdid)) {
      cdid = UUID.randomUUID().toString();
      SharedPreferencesUtils.putString(sp, "cdid", cdid);
    }
    return cdid;
  }
}
