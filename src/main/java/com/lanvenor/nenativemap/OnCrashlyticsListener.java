/*
 * Callback taking a single message string through onSendCrashlytics.
 */
package com.lanvenor.nenativemap;

public interface OnCrashlyticsListener {
    void onSendCrashlytics(final String message);
}
