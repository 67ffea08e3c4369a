// Written from their callers (TapCallback kinds 4 and 6, TaskLambda case 13 and CameraMoveCallback: the
// main map's compass, locate and map buttons): the field-less map events those buttons hand to the
// screen's event callback, beside LocationFollowModeUpdate.
package app.remoteconfig

/** The camera is on the user's location: the map follows it from now on. */
object FollowLocationEvent : SheetChange()

/** The compass button turned the map back to north. */
object CompassResetEvent : SheetChange()

/** The map is shown again (the list/map toggle switched to the map). */
object MapShownEvent : SheetChange()

/** The user's location is asked for without a location permission. */
object RequestLocationPermissionEvent : SheetChange()
