// Written from its caller (CarCameraController, before it fetches the junction view bundle of the
// region it is in): whether the device's current network is one that downloads may use while
// driving, that is a connected network that is not metered (Wi-Fi, such as the car's own).
package app.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isConnectedToTrustedDrivingNetwork(): Boolean {
    val manager = getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
}
