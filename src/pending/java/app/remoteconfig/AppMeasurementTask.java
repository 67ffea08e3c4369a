/*
 * A GuardedTask that makes one call on the MeasurementService held in a MeasurementSdk, chosen by
 * kind, which the constructor sets. Kind 0 clears a conditional user property using a Bundle. Kind
 * 1 fetches conditional user properties into a BundleReceiver. Kind 2 sets the current screen from
 * a zzdd record. Each branch first passes service.f to Preconditions5.n.
 */
package app.remoteconfig;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class AppMeasurementTask extends GuardedTask {
    public final int kind;
    public final String eventName;
    public final String origin;
    public final MeasurementSdk service;
    /**
     * Holds a Bundle, BundleReceiver or zzdd according to kind; execute and onCancelled cast it,
     * so its type must match the constructor that set kind.
     */
    public final Object payload;

    public AppMeasurementTask(MeasurementSdk measurementSdk, String eventName, String origin, Bundle bundle) {
        // The base constructor receives measurementSdk before requireNonNull runs, so the null
        // check comes only after super has run.
        super(measurementSdk, true);
        this.kind = 0;
        this.eventName = eventName;
        this.origin = origin;
        this.payload = bundle;
        Objects.requireNonNull(measurementSdk);
        this.service = measurementSdk;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                MeasurementService measurementService = service.f;
                Preconditions5.n(measurementService);
                measurementService.clearConditionalUserProperty(eventName, origin, (Bundle) payload);
                break;
            case 1:
                MeasurementService measurementService2 = service.f;
                Preconditions5.n(measurementService2);
                measurementService2.getConditionalUserProperties(eventName, origin, (BundleReceiver) payload);
                break;
            default:
                MeasurementService measurementService3 = service.f;
                Preconditions5.n(measurementService3);
                measurementService3.setCurrentScreenByScionActivityInfo((zzdd) payload, eventName, origin, a);
                break;
        }
    }

    @Override
    public void onCancelled() {
        // Only kind 1 has a receiver; on cancellation it is given null so it still gets a reply.
        // Kinds 0 and 2 do nothing here.
        switch (kind) {
            case 1:
                ((BundleReceiver) payload).onBundleReceived(null);
                break;
        }
    }

    public AppMeasurementTask(MeasurementSdk service, zzdd payload, String eventName, String origin) {
        super(service, true);
        this.kind = 2;
        this.payload = payload;
        this.eventName = eventName;
        this.origin = origin;
        Objects.requireNonNull(service);
        this.service = service;
    }

    public AppMeasurementTask(MeasurementSdk measurementSdk, String eventName, String str, BundleReceiver bundleReceiver) {
        super(measurementSdk, true);
        this.kind = 1;
        this.eventName = eventName;
        this.origin = str;
        this.payload = bundleReceiver;
        Objects.requireNonNull(measurementSdk);
        this.service = measurementSdk;
    }
}
