/*
 * Hands a MeasurementManager to MeasurementManagerBase, chosen by variant. Variant 1 takes it from
 * context.getSystemService and converts it through ErrorLogger; any other value uses
 * MeasurementManager.get.
 */
package app.remoteconfig;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerWrapper extends MeasurementManagerBase {
    public MeasurementManagerWrapper(Context context, int variant) {
        super(resolveManager(context, variant));
    }

    /**
     * Static because the manager must exist before the super call. A null context or a null lookup
     * result throws NullPointerException through getClass.
     */
    private static MeasurementManager resolveManager(Context context, int variant) {
        context.getClass();
        if (variant == 1) {
            Object systemService = context.getSystemService(ErrorLogger.measurementManagerClass());
            systemService.getClass();
            return ErrorLogger.toMeasurementManager(systemService);
        }
        MeasurementManager measurementManager = MeasurementManager.get(context);
        measurementManager.getClass();
        return measurementManager;
    }
}
