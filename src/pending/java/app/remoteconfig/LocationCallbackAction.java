package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class LocationCallbackAction implements Action4 {
    public final int kind;
    public final ResultCallback2 onResult;
    public final LocationDetails data;

    public LocationCallbackAction(ResultCallback2 action, LocationDetails data, int index) {
        this.kind = index;
        this.onResult = action;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        u28 unit = u28.a;
        LocationDetails locationDetails = this.data;
        ResultCallback2 resultCallback2 = this.onResult;
        // Kind 0 reports name and position only; any other kind also reports the address, with
        // null replaced by an empty string.
        switch (kind) {
            case 0: {
                String placeName = locationDetails.placeName;
                LngLat lngLat = locationDetails.placeLngLat;
                resultCallback2.invoke(new PlaceResult(lngLat, placeName));
                return unit;
            }
            default: {
                String placeName = locationDetails.placeName;
                LngLat lngLat = locationDetails.placeLngLat;
                String placeAddress = locationDetails.placeAddress;
                String address = placeAddress == null ? "" : placeAddress;
                resultCallback2.invoke(new PlaceDetailsResult(lngLat, placeName, address));
                return unit;
            }
        }
    }
}
