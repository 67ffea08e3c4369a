/*
 * Describes a Google Play services client for the client telemetry service, built on
 * GmsServiceClient. The constructor hands the context, looper, settings and both listeners to the
 * base class. The overrides supply the start action, the service descriptor, the required features
 * and the minimum Play services APK version. They also supply request extras that carry the
 * configured API string. createServiceInterface turns the binder it receives into a
 * TelemetryServiceProxy for that descriptor.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends GmsServiceClient {
    public final StringKey telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, SecureTokenStore clientSettings, StringKey telemetryConfig, ConnectionListener connectionListener, ConnectionListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionListener, connectionFailedListener);
        this.telemetryConfig = telemetryConfig;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        StringKey telemetryConfig = this.telemetryConfig;
        Bundle bundle = new Bundle();
        String str = telemetryConfig.value;
        // When the value is null the bundle is sent empty, with no "api" key.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean isTelemetryService() {
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Checks.TELEMETRY_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation only when the service lives in this
        // process. If that implementation is already the proxy type it is reused; otherwise a new
        // proxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
