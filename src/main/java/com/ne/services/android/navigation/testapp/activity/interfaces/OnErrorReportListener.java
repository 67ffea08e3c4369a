/*
 * Callback interface whose three methods report success, failure or cancellation.
 */
package com.ne.services.android.navigation.testapp.activity.interfaces;

public interface OnErrorReportListener {

    void onSuccess();
    void onFailed();
    void onCancel();
}
