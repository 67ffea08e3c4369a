/*
 * Receives a status result callback and ignores the status.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Status;

public final class EmptyStatusCallback extends WearableCallbacksStub {
    @Override
    public final void onStatusResult(Status status) {
    }
}
