/*
 * Static helpers that each throw, without condition, a Play Billing or measurement exception
 * carrying the given message; neither returns normally.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzhb;

public final class ErrorThrower {
    public static void throwPlayBillingError(String message) throws zzhb {
        throw new zzhb(message);
    }

    public static void throwMeasurementError(String message) throws zzaeh {
        throw new zzaeh(message);
    }
}
