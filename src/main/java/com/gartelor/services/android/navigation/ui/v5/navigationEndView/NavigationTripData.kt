/*
 * Holds a finished trip's summary as nullable display strings, plus an optional badge, route point
 * list and screenshot, and makes it a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and Creator reads them back in that same order, so the two must change together. The
 * badge and the route list each carry an int presence flag.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.lanvenor.nenativemap.LngLat

data class NavigationTripData(
        val name: String? = null,
        val address: String? = null,
        val distance: String? = null,
        val duration: String? = null,
        val averageSpeed: String? = null,
        val topSpeed: String? = null,
        val elevationGain: String? = null,
        val elevationLoss: String? = null,
        val badge: NavigationTripBadge? = null,
        val routePoints: List<LngLat>? = null,
        val screenshotBitmap: Bitmap? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(distance)
        parcel.writeString(duration)
        parcel.writeString(averageSpeed)
        parcel.writeString(topSpeed)
        parcel.writeString(elevationGain)
        parcel.writeString(elevationLoss)
        // The badge is stored as its enum name behind a 1/0 flag, and the reader rebuilds it with
        // valueOf, so a name with no matching constant throws when read.
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(badge.name)
        }

        val routePoints = routePoints
        if (routePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null, while three
            // points write 1, 3, then three parcelables.
            parcel.writeInt(routePoints.size)
            routePoints.forEach { point ->
                parcel.writeParcelable(point, flags)
            }
        }

        parcel.writeParcelable(screenshotBitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NavigationTripData> {
        /**
         * The suppression covers the cast that ends routePoints, since readParcelable may return
         * null, so the list is built as LngLat? and cast without a check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = NavigationTripData(
                name = parcel.readString(),
                address = parcel.readString(),
                distance = parcel.readString(),
                duration = parcel.readString(),
                averageSpeed = parcel.readString(),
                topSpeed = parcel.readString(),
                elevationGain = parcel.readString(),
                elevationLoss = parcel.readString(),
                badge = parcel.readInt().let { exists -> if (exists == 0) null else NavigationTripBadge.valueOf(parcel.readString()!!) },
                // presence flag, then the element count, then the elements
                routePoints = parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt().let { size ->
                        ArrayList<LngLat?>(size).apply {
                            for (i in 0 until size) {
                                add(parcel.readParcelable<LngLat>(NavigationTripData::class.java.classLoader))
                            }
                        } as List<LngLat>
                    }
                },
                screenshotBitmap = parcel.readParcelable(NavigationTripData::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<NavigationTripData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationTripData> = Creator()
    }
}
