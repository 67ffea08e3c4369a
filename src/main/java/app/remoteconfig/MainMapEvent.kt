// Written from its handler (MainMapEventHandler, which MainMapActivity runs on each event that the
// main map's view model emits): the main map's one-off events, each handled once by the activity.
// The fields are the ones the handler reads.
package app.remoteconfig

import android.location.Location
import com.belrarix.iap.ProductInfoData
import com.ne.services.android.navigation.testapp.activity.compass.data.CompassData

/** A one-off event of the main map screen: a screen to open, a dialog to show or an action to hand back. */
sealed class MainMapEvent

/** An action for the view model, handed back to it after the overlays are hidden. */
class ViewModelActionEvent(@JvmField val action: SavedPlacesEvent) : MainMapEvent()

/** Starts the purchase of a product's offer through the billing repository (the product as the store listed it). */
class PurchaseEvent(@JvmField val productId: ProductInfoData, @JvmField val offerToken: String) : MainMapEvent()

/** Asks for the location permissions. */
object RequestPermissionsEvent : MainMapEvent()

/** Shows the notification permission prompt. */
object ShowNotificationPermissionEvent : MainMapEvent()

/** Starts speech recognition for a voice search. */
object StartVoiceSearchEvent : MainMapEvent()

object OpenLanguageSelectionEvent : MainMapEvent()

object OpenSettingsEvent : MainMapEvent()

/** Opens the compass with the map's compass data. */
class OpenCompassEvent(@JvmField val compassData: CompassData?) : MainMapEvent()

object OpenRoutePreferenceEvent : MainMapEvent()

/** Opens location sharing at the current location. */
class ShareLocationEvent(@JvmField val currentLocation: Location?) : MainMapEvent()

object OpenOfflineBundlesEvent : MainMapEvent()

object OpenDeleteAccountEvent : MainMapEvent()

/** Opens the app's list of paired watches (WearConnectionDialogFragment), as the views-based map's drawer does. */
object OpenPairedDevicesEvent : MainMapEvent()

object OpenMapsApiEvent : MainMapEvent()

object OpenTrackerAppEvent : MainMapEvent()

object OpenCommunityEvent : MainMapEvent()

/** Opens the weather screen with the weather response (JSON) and whether to show the air quality. */
class OpenWeatherEvent(@JvmField val weatherApiResponse: String?, @JvmField val airQuality: Boolean) : MainMapEvent()

/** The exit prompt's choices: rate the app, send feedback, more apps, exit. */
object RateAppEvent : MainMapEvent()

object OpenFeedbackEvent : MainMapEvent()

object MoreAppsEvent : MainMapEvent()

object ExitAppEvent : MainMapEvent()
