// Written from their caller (TapCallback kinds 0 to 2: the main map's confirm buttons and the route
// planner's go button): the events those buttons hand to the screen's event callback, beside the
// field-less map events of MainMapOverlayEvents.kt.
package app.remoteconfig

/** A confirm button was tapped (the dialog's state is set to confirmed first). */
object ConfirmEvent : SheetChange()

/** A route is asked for between the chosen points (at least two, empty slots left out). */
class RoutePlanEvent(@JvmField val points: List<*>) : SheetChange()

/** The go button was tapped with fewer than two chosen points. */
object IncompleteRouteEvent : SheetChange()
