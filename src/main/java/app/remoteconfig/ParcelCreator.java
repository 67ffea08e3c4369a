/*
 * Rebuilds parcelled objects for the type chosen by kind. Only kind 21 is handled:
 * createFromParcel reads the fields in a fixed order into a RoutePointData, and newArray makes its
 * array. Any other kind makes both methods throw.
 */
package app.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

/**
 * Written from its callers: one Parcelable.Creator that R8 shared between several types; the kind
 * passed to the constructor picks the type. The tree names kind 21 alone (the main map's route
 * point), read in the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 21) {
            // A parcel is read by position, so these reads must follow the exact order the writer
            // used. One read out of place shifts every later field.
            String placeName = parcel.readString();
            // valueOf throws when the read name is not a constant of the enum, or when it is null.
            PlaceType placeType = PlaceType.valueOf(parcel.readString());
            PlaceCategory placeCategory = PlaceCategory.valueOf(parcel.readString());
            Coordinate placeCoordinate = parcel.readParcelable(Coordinate.class.getClassLoader());
            String placeAddress = parcel.readString();
            int uniqueID = parcel.readInt();
            int waypointIndex = parcel.readInt();
            // The boolean travels as an int: 0 reads as false, and any other value, such as 1,
            // reads as true.
            boolean isSavedLocation = parcel.readInt() != 0;
            int savedLocationId = parcel.readInt();
            String savedLocationName = parcel.readString();
            return new RoutePointData(placeName, placeType, placeCategory, placeCoordinate, placeAddress,
                    uniqueID, waypointIndex, isSavedLocation, savedLocationId, savedLocationName);
        }
        throw new IllegalStateException("No parcel type for kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 21) {
            // The new array holds size entries, all null.
            return new RoutePointData[size];
        }
        throw new IllegalStateException("No parcel type for kind " + kind);
    }
}
