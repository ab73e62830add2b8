/*
 * Runnable that copies the store's pending user data onto one account through the store's
 * AccountManager, then clears the pending map.
 */
package applog.engine;

import android.accounts.Account;

import java.util.Iterator;
import java.util.Map;

public class UserDataWriter implements Runnable {
  public final Account account;
  public final AccountDataStore store;

  public UserDataWriter(AccountDataStore userProfileEvent, Account account) {
    store = userProfileEvent;
    this.account = account;
  }

  @Override
  public void run() {

    try {
      // Nothing is done when there are no pending entries or no AccountManager.
      if (store.pendingUserData != null && store.pendingUserData.size() > 0 && store.accountManager != null) {
        Iterator<Map.Entry<String, String>> it = store.pendingUserData.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry<String, String> e = it.next();

          // Null entries are skipped and not written.
          if (e == null) {
            continue;
          }
          store.accountManager.setUserData(account, e.getKey(), e.getValue());
        }
        // Clearing happens only after the whole loop; an exception while writing is printed and
        // skips this line, so the entries stay pending.
        store.pendingUserData.clear();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
