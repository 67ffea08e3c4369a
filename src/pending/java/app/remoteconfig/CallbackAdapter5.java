/*
 * One adapter class plays several callback roles, chosen by the int kind together with the object
 * stored in target. Each interface method casts target to the type its role needs, so kind and
 * target must be paired correctly through the constructor the caller picks. accept forwards a
 * request to a bound client through a binder parcel or a session service. onChanged relays updates
 * to a listener, logEvent hands events to a host's executor, cancel finishes a task source, and
 * provide wraps another provider with a null check.
 */
package app.remoteconfig;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class CallbackAdapter5 implements Resolver, ListenerCallback, ScopedProvider, Cancellable, Finishable {
    public final int kind;
    public final Object target;

    /**
     * Kind 4: keeps the listener and, during construction, registers an EventListenerAdapter
     * wrapping this adapter with the SDK client.
     */
    public CallbackAdapter5(AppMeasurementSdk sdkClient, ComponentHolder listener) {
        this.kind = 4;
        this.target = listener;
        sdkClient.a(new EventListenerAdapter(1, this));
    }

    private final void release() {
    }

    private final void reset() {
    }

    /**
     * A null or empty appId drops the event. The error is logged only when the host has a config,
     * and checkInitialized runs on its logger first.
     */
    @Override
    public void logEvent(String appId, String eventName, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementHost host = (MeasurementHost) this.target;
        if (empty) {
            ClientConfig config = host.config;
            if (config != null) {
                Logger4 logger = config.logger;
                ClientConfig.checkInitialized(logger);
                logger.errors.log("AppId not known when logging event", eventName);
            }
            return;
        }
        // When the appId is known, the work runs later on the host's executor as a DeferredTask
        // tagged 12.
        host.getExecutor().execute(new DeferredTask(this, appId, eventName, params, 12));
    }

    @Override
    public void accept(Object client, Object request) throws RemoteException {
        int kind = this.kind;
        ConnectionRequest connectionRequest = (ConnectionRequest) request;
        switch (kind) {
            // Kind 0: target must be a non-null PendingIntent. It is written to a parcel together
            // with a status callback wrapping the request, and sent one-way with transaction code
            // 69.
            case 0: {
                ClientHolder connectionClient = (ConnectionClient) client;
                StatusCallback2 resultListener = new StatusCallback2(0, connectionRequest);
                PendingIntent pendingIntent = (PendingIntent) this.target;
                Preconditions5.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                StatusCallback statusCallback = new StatusCallback(resultListener);
                BinderInterfaceProxy binder = (BinderHandle) connectionClient.getClient();
                Parcel parcel = binder.obtainParcel();
                ParcelUtils.writeParcelable(parcel, pendingIntent);
                parcel.writeStrongBinder(statusCallback);
                binder.transactOneWay(69, parcel);
                return;
            }
            // Kind 1: target holds a session result; when there is none, the request is left
            // untouched.
            case 1: {
                SessionService sessionService = (SessionService) client;
                SessionHandle session = (SessionHandle) ((ResultHolder) this.target).value;
                if (session != null) {
                    sessionService.notifySession(session, connectionRequest);
                }
                return;
            }
            // Every other kind: an ApiCallback for the request is written first, then target's
            // byte payload, and the parcel is sent with transaction code 31.
            default: {
                ClientHolder phenotypeClient = (PhenotypeClient) client;
                int apiVersion = PhenotypeConstants.apiVersion;
                ApiCallback apiCallback = new ApiCallback(connectionRequest);
                BinderProxyBase binder = (ClientBinder) phenotypeClient.getClient();
                byte[] payload = ((PayloadSource) this.target).getPayload();
                Parcel parcel = binder.obtainRequestParcel();
                ParcelWriter.writeCallback(parcel, apiCallback);
                parcel.writeByteArray(payload);
                binder.transactAndReadSafe(31, parcel);
                return;
            }
        }
    }

    /**
     * Treats target as a ConnectionRequest and finishes its task source.
     */
    @Override
    public void cancel() {
        ((ConnectionRequest) this.target).taskSource.finish();
    }

    /**
     * Kind 2 passes the stored orientation to the listener. Any other kind ignores the listener
     * and runs the callback of the stored LocationCallbacks.
     */
    @Override
    public void onChanged(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                ((DeviceOrientationListener) listener).onDeviceOrientationChanged((DeviceOrientation) target);
                return;
            default: {
                LocationListener locationListener = (LocationListener) listener;
                ((LocationCallbacks) target).callback.run();
                return;
            }
        }
    }

    @Override
    public void flush() {
        switch (this.kind) {
        }
    }

    /**
     * Delegates to the wrapped provider. A null result goes to ErrorFormat.report, and null is
     * returned if that call comes back.
     */
    @Override
    public Object provide() {
        ProvidedValue value = (ProvidedValue) ((ScopedProvider) this.target).provide();
        if (value != null) {
            return value;
        }
        ErrorFormat.report("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * General constructor: the caller chooses kind and a target that matches it.
     */
    public CallbackAdapter5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2: the owner is not kept; only the orientation is stored.
     */
    public CallbackAdapter5(ListenerOwner owner, DeviceOrientation orientation) {
        this.kind = 2;
        this.target = orientation;
    }
}
