/*
 * Carries the suspended state of TransitSimulator.simulate. It keeps the from and to locations,
 * the departure time and the loop counters across suspensions, so the simulation continues where
 * it stopped.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public final TransitSimulator simulator;

    public LngLat fromLocation;

    public LngLat toLocation;

    public OffsetDateTime departureTime;

    public int index;

    public int count;

    public int step;

    public Object result;

    public int label;

    public LocationContinuation(TransitSimulator transitSimulator, ContinuationImpl completion) {
        super(completion);
        this.simulator = transitSimulator;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells simulate that it is being resumed with this object,
        // so it continues from the saved label using the fields above.
        this.label |= 0x80000000;
        return this.simulator.simulate(null, null, null, this);
    }
}
