// Stand-in for the AppLog SDK (com.bytedance.applog, not served): user data waiting to be written to the app's
// account.
package applog.engine;

import android.accounts.AccountManager;

import java.util.Map;

public class AccountDataStore {
  public final AccountManager accountManager;
  public Map<String, String> pendingUserData;

  public AccountDataStore(AccountManager accountManager, Map<String, String> pendingUserData) {
    this.accountManager = accountManager;
    this.pendingUserData = pendingUserData;
  }
}
