/*
 * Holds one Account, created once at class initialization, for callers to reuse.
 */
package app.remoteconfig;

import android.accounts.Account;

public abstract class SyncAccountHolder {
  public static final Account syncAccount;
  static {
    syncAccount = new Account("shared", "mobstore");
  }
}
