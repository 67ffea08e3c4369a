/*
 * Holds a current location, a target location and an optional list of route points, and flattens
 * them to and from a Parcel. The Parcel constructor must read values in the order writeToParcel
 * writes them: current location, target location, a presence flag, then the count and each route
 * point.
 */
package com.ne.services.android.navigation.testapp.activity.compass.data

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData

data class CompassData(
    val currentLocation: Location?,
    val targetLocation: Location = Location(""),
    val routePoints: ArrayList<RoutePointData>?=null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CompassData::class.java.classLoader),
        parcel.readParcelable<Location>(CompassData::class.java.classLoader)!!,
        // A 0 flag marks a missing list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // A count of 0 yields an empty list, not null.
            ArrayList<RoutePointData>(size).apply {
                repeat(size) {
                    add(RoutePointData.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currentLocation, flags)
        parcel.writeParcelable(targetLocation, flags)
        // An empty list writes flag 1 and size 0, so it reads back as empty rather than null.
        if (routePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routePoints.size)
            routePoints.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    /**
     * The Android framework looks up this CREATOR when rebuilding parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<CompassData> {
        override fun createFromParcel(parcel: Parcel) = CompassData(parcel)
        override fun newArray(size: Int): Array<CompassData?> = arrayOfNulls(size)
    }
}
