// Written from its caller (TapCallback: the main map's confirm buttons): the event those buttons hand
// to the screen's event callback, beside the field-less map events of MainMapOverlayEvents.kt.
package app.remoteconfig

/** A confirm button was tapped (the dialog's state is set to confirmed first). */
object ConfirmEvent : SheetChange()
