package app.remoteconfig

import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData

/**
 * Written from its callers (ShareHelper and the screens that share): what a share carries, a
 * place's name, coordinates and accuracy, address and description, the attached image, the
 * route link and the finished trip. An app share leaves all of them at their defaults.
 */
data class ShareData @JvmOverloads constructor(
    val name: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Double = 0.0,
    val address: String? = null,
    val description: String? = null,
    val imagePath: String? = null,
    val routeLink: String? = null,
    val tripData: NavigationTripData? = null,
) {
    companion object {
        /** The same share with another image (none for null). */
        @JvmStatic
        fun withImagePath(data: ShareData?, imagePath: String?): ShareData =
            (data ?: ShareData()).copy(imagePath = imagePath)
    }
}
