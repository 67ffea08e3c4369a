/*
 * A deferred action: when invoked, it builds a PlaceDetailsResult from the stored LocationDetails
 * and passes it to the stored callback.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationCallbackAction implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final LocationDetails data;

    public LocationCallbackAction(Function1 action, LocationDetails data, int index) {
        this.kind = index;
        this.onResult = action;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LocationDetails locationDetails = this.data;
        Function1 resultCallback2 = this.onResult;
        // Only a default branch exists, so every kind value runs the same code.
        switch (kind) {
            default: {
                String placeName = locationDetails.placeName;
                LngLat lngLat = locationDetails.placeLngLat;
                String placeAddress = locationDetails.placeAddress;
                // A null address becomes an empty string, so the result never carries a null
                // address; the name and coordinates pass through as stored.
                String address = placeAddress == null ? "" : placeAddress;
                resultCallback2.invoke(new PlaceDetailsResult(lngLat, placeName, address));
                // Returns Unit because Function0 must return a value.
                return unit;
            }
        }
    }
}
