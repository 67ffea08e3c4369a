/*
 * Reports whether purchase setup succeeded, or failed with the causing exception.
 */
package com.belrarix.iap;

public interface IAPSetupCallback {
    void onSuccess();
    void onFailed(Exception e);
}
