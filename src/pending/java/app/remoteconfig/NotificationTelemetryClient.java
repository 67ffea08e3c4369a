/*
 * Google Play services client for the notification telemetry service. It supplies the descriptor,
 * start action, required features and minimum APK version that the base client needs to connect.
 * It also turns the returned binder into a telemetry proxy.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class NotificationTelemetryClient extends GmsServiceClient {
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder is local and already a proxy, that object is reused. Otherwise the
        // binder is wrapped in a new proxy that uses the same descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return Checks.TELEMETRY_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action the base client uses to start the remote service.
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    /**
     * Passes every connection argument to the base client unchanged.
     */
    public NotificationTelemetryClient(Context context, Looper looper, int i, SecureTokenStore secureTokenStore, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        super(context, looper, i, secureTokenStore, connectedCallback, failedCallback);
    }
}
