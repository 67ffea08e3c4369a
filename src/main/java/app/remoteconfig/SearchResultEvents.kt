// Written from their callers (SatelliteModeController's app-action search answers, through
// SearchEmptyAction and SearchFailedAction): the main map's events for a voice-assistant search
// that found nothing or failed.
package app.remoteconfig

/** The app-action search answered with no place. */
object SearchEmptyEvent : MainMapEvent()

/** The app-action search failed. */
object SearchFailedEvent : MainMapEvent()
