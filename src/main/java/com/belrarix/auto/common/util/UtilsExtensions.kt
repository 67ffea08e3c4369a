// Written from its callers: the car screens call the helpers of UtilsKt (the Java form of the car
// app's utility file) as Kotlin top-level and extension functions. Each one hands on to UtilsKt;
// its pairs come back as Kotlin pairs.
package com.belrarix.auto.common.util

import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ParkedOnlyOnClickListener
import android.graphics.Rect
import android.text.SpannableString
import app.remoteconfig.EdgeInsets
import com.belrarix.auto.common.search.data.PoiList
import com.belrarix.search.AutocompleteResultType
import com.lanvenor.nenativemap.MapController
import com.lanvenor.nenativemap.search.Search

fun CarContext.isLocationEnabled(): Boolean = UtilsKt.isLocationEnabled(this)

@JvmName("isLocationEnabledOf")
fun isLocationEnabled(carContext: CarContext): Boolean = UtilsKt.isLocationEnabled(carContext)

fun CarContext.openAppSettings() = UtilsKt.openAppSettings(this)

fun CarContext.openLocationSourceSettings() = UtilsKt.openLocationSourceSettings(this)

fun CarContext.getPOICategoryList(): ArrayList<PoiList> = UtilsKt.getPOICategoryList(this)

fun CarContext.getPOICategoryGroupList(): ArrayList<PoiList> = UtilsKt.getPOICategoryGroupList(this)

fun CarContext.createDebugEnableTapListener(onEnabled: () -> Unit): ParkedOnlyOnClickListener =
    UtilsKt.createDebugEnableTapListener(this, onEnabled)

fun isValidGeoDeepLink(link: String?): Boolean = UtilsKt.isValidGeoDeepLink(link)

fun concatenateStrings(vararg parts: CharSequence?): CharSequence = UtilsKt.concatenateStrings(*parts)

fun formatDownloadedSize(percentage: Int, downloadSize: String): String =
    UtilsKt.formatDownloadedSize(percentage, downloadSize)

fun Float.fromMps(unit: String?): Int = UtilsKt.fromMps(toDouble(), unit)

@JvmName("fromMpsOf")
fun fromMps(speed: Float, unit: String?): Int = UtilsKt.fromMps(speed.toDouble(), unit)

fun getSpannableDistanceString(distance: Double, unit: String?): SpannableString =
    UtilsKt.getSpannableDistanceString(distance, unit)

fun getCategoryIcons(carContext: CarContext, category: String): CarIcon =
    UtilsKt.getCategoryIcons(carContext, category)

fun configureMapUnitForSearch(carContext: CarContext, mapController: MapController, search: Search) =
    UtilsKt.configureMapUnitForSearch(carContext, mapController, search)

/** The type's icon and label resources. */
fun getIconForType(type: AutocompleteResultType): Pair<Int, Int> =
    UtilsKt.getIconForType(type).let { Pair(it.first as Int, it.second as Int) }

/** The geo link's coordinates and address; at most one is set. */
fun getIntentAddressDetails(link: String?): Pair<String?, String?> =
    UtilsKt.getIntentAddressDetails(link).let { Pair(it.first as String?, it.second as String?) }

@JvmName("intentAddressDetailsOf")
fun String?.getIntentAddressDetails(): Pair<String?, String?> = getIntentAddressDetails(this)

/** The vanishing point's offset from the visible area's centre, as fractions. */
fun calculateVanishingPoint(visibleArea: Rect, insets: EdgeInsets): Pair<Float, Float> =
    UtilsKt.calculateVanishingPoint(visibleArea, insets).let { Pair(it.first as Float, it.second as Float) }
