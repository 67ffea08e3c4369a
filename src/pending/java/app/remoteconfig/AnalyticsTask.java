/*
 * Queues one of three measurement calls as a ServiceTask, with the call chosen by which
 * constructor built the task. The Object-value constructor sets a user property (kind 0), the
 * receiver constructor reads user properties (kind 1), and the Bundle constructor logs an event
 * (kind 2). All three share the name, origin, warp and galvanic fields, where galvanic holds the
 * value, receiver or bundle depending on kind. run dispatches on kind to the service's measurement
 * API, and onError only answers a kind-1 receiver.
 */
package app.remoteconfig;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends ServiceTask {
    public final int kind;
    public final String name;
    public final String origin;
    public final Object galvanic;
    public final boolean warp;
    public final MeasurementClient service;

    /**
     * A Bundle argument selects the Bundle constructor instead of this one, because Java overload
     * resolution prefers the more specific parameter type.
     */
    public AnalyticsTask(MeasurementClient service, String str, String str2, Object amp, boolean z) {
        super(service, true);
        this.kind = 0;
        this.name = str;
        this.origin = str2;
        this.galvanic = amp;
        this.warp = z;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementApi measurement = this.service.measurement;
                Checks.checkNotNull(measurement);
                // timestamp is inherited from ServiceTask, and the raw value is wrapped in a
                // ValueWrapper before it is handed over.
                measurement.setUserProperty(this.name, this.origin, new ValueWrapper(this.galvanic), this.warp, this.timestamp);
                return;
            }
            case 1: {
                MeasurementApi measurement = this.service.measurement;
                Checks.checkNotNull(measurement);
                // The cast holds because only the receiver constructor sets kind 1, and it stores
                // a BundleReceiver in galvanic.
                measurement.getUserProperties(this.name, this.origin, this.warp, (BundleReceiver) this.galvanic);
                return;
            }
            // Covers kind 2, whose galvanic is the Bundle; both inherited times are read when the
            // task runs and passed with a fixed true flag.
            default: {
                long timestamp = this.timestamp;
                long elapsedRealtime = this.elapsedRealtime;
                MeasurementApi measurement = this.service.measurement;
                Checks.checkNotNull(measurement);
                measurement.logEventWithElapsedTime(this.name, this.origin, (Bundle) this.galvanic, this.warp, true, timestamp, elapsedRealtime);
                return;
            }
        }
    }

    @Override
    public void onError() {
        // Only kind 1 has a receiver waiting, so on error it is handed null instead of being left
        // without an answer; kinds 0 and 2 notify no one.
        switch (this.kind) {
            case 1:
                ((BundleReceiver) this.galvanic).deliver(null);
                return;
            default:
                return;
        }
    }

    public AnalyticsTask(MeasurementClient service, String str, String str2, Bundle params, boolean z) {
        super(service, true);
        this.kind = 2;
        this.name = str;
        this.origin = str2;
        this.galvanic = params;
        this.warp = z;
        this.service = service;
    }

    public AnalyticsTask(MeasurementClient service, String str, String str2, boolean z, BundleReceiver receiver) {
        super(service, true);
        this.kind = 1;
        this.name = str;
        this.origin = str2;
        this.warp = z;
        this.galvanic = receiver;
        Objects.requireNonNull(service);
        this.service = service;
    }
}
