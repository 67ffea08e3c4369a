/*
 * Function0 that writes into a LongRef the value the owner's interpolator produces for startValue,
 * endValue and the stored route.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueUpdateAction implements Function0 {
    public final LongRef target;
    public final PreferenceStore owner;
    public final Route transform;
    public final long startValue;
    public final long endValue;

    public ValueUpdateAction(LongRef longRef, PreferenceStore preferenceStore, Route route, long j, long j2) {
        this.target = longRef;
        this.owner = preferenceStore;
        this.transform = route;
        this.startValue = j;
        this.endValue = j2;
    }

    @Override // Function0
    public final Object invoke() {
        PreferenceStore owner = this.owner;
        // The interpolator and layout direction are read from the owner on each invoke, so changes
        // made to the owner after construction are picked up.
        Interpolator interpolator = owner.interpolator;
        LayoutDirection layoutDirection = owner.layoutDirection;
        long jInterpolate = interpolator.interpolate(this.startValue, this.endValue, this.transform, layoutDirection);
        LongRef longRef = this.target;
        longRef.value = jInterpolate;
        return Unit.INSTANCE;
    }
}
