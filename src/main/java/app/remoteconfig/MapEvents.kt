/*
 * Declares the map events that MapEventHandler.handle tells apart by type, beside ErrorMessage2 at
 * the end, all subclasses of RemoteConfigBase so they share one type. Events with no values are
 * objects, one instance each, so they can be matched by identity; the rest are plain classes whose
 * @JvmField values are read as fields, without getters. None of the classes overrides equals, so
 * two events with equal values are still distinct.
 */
package app.remoteconfig

import android.location.Location
import com.belrarix.search.SearchManager
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.search.Search

// Written from their one reader, MapEventHandler.handle: the main map's events, each with the
// values that its branch reads (camera targets, route requests, shares, searches, map paddings).

object ViewportRequestEvent : RemoteConfigBase()
class SelectMarkerEvent(@JvmField val lngLat: LngLat) : RemoteConfigBase()
object ClearSelectedMarkerEvent : RemoteConfigBase()
class AnimateCameraEvent(@JvmField val lngLat: LngLat, @JvmField val zoom: Float, @JvmField val durationMs: Int) : RemoteConfigBase()
object SyncNavigationEvent : RemoteConfigBase()
class SaveRouteEvent(@JvmField val shapeInfo: Any?) : RemoteConfigBase()
class InitSearchEvent(@JvmField val search: Search, @JvmField val mapUnitPath: String?, @JvmField val mapUnit: String?) : RemoteConfigBase()
/**
 * The points list is star-projected, so the reader must cast each element itself; nothing here
 * checks their type or count.
 */
class RouteRequestEvent(@JvmField val points: List<*>) : RemoteConfigBase()
class RouteBetweenEvent(@JvmField val origin: String, @JvmField val destination: String, @JvmField val routeMode: Int) : RemoteConfigBase()
object IgnoredMapEvent : RemoteConfigBase()
class FocusLocationEvent(@JvmField val lngLat: LngLat) : RemoteConfigBase()
class ShowWaypointEvent(@JvmField val lngLat: LngLat) : RemoteConfigBase()
object ClearWaypointEvent : RemoteConfigBase()
object NextRouteEvent : RemoteConfigBase()
class SelectRouteEvent(@JvmField val routeIndex: Int) : RemoteConfigBase()
object CancelRouteRequestEvent : RemoteConfigBase()
object RouteStateRequestEvent : RemoteConfigBase()
class ShareRouteEvent(@JvmField val shareData: ShareData) : RemoteConfigBase()
class SharePlaceEvent(@JvmField val shareData: ShareData) : RemoteConfigBase()
class ShareAppEvent(@JvmField val shareData: ShareData) : RemoteConfigBase()
/**
 * The event carries the SearchManager instance itself, so the search runs through whatever manager
 * the sender held, with a nullable origin beside a non-null location.
 */
class PoiSearchEvent(
    @JvmField val categoryId: Int,
    @JvmField val origin: Any?,
    @JvmField val location: Location,
    @JvmField val radius: Int,
    @JvmField val language: String,
    @JvmField val searchManager: SearchManager,
) : RemoteConfigBase()
class ShowSearchResultsEvent(@JvmField val poiList: List<*>, @JvmField val categoryId: Int) : RemoteConfigBase()
object ClearHighlightEvent : RemoteConfigBase()
class FitBoundsEvent(@JvmField val points: List<*>) : RemoteConfigBase()
/**
 * A null ids list is allowed here, separate from ClearWaypointFilterEvent; what null means is left
 * to the handler's branch.
 */
class SetWaypointFilterEvent(@JvmField val ids: List<String>?) : RemoteConfigBase()
object ClearWaypointFilterEvent : RemoteConfigBase()
object PassThroughMapEvent : RemoteConfigBase()
object ClearPickEvent : RemoteConfigBase()
object SyncCameraModeEvent : RemoteConfigBase()
object NavigationStartedEvent : RemoteConfigBase()
class ZoomRouteEvent(@JvmField val topOffsetPx: Int, @JvmField val bottomOffsetPx: Int) : RemoteConfigBase()

/** A message to show as a toast (LocationUnavailableEmitter's home or work location message). */
class ErrorMessage2(@JvmField val message: String) : RemoteConfigBase()
