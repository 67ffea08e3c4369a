package app.remoteconfig

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its caller (ShareMyLocationActivity): what the share-my-location screen shows, the
 * address, the description the user adds (shared with it), the coordinates and accuracy, the
 * photo preview, and whether sharing is enabled.
 */
class ShareMyLocationViewModel {
    @JvmField val address: MutableState<String> = mutableStateOf("")
    @JvmField val subtitle: MutableState<String?> = mutableStateOf(null)
    @JvmField val coordinates: MutableState<String> = mutableStateOf("")
    @JvmField val accuracyText: MutableState<String> = mutableStateOf("")
    @JvmField val imageBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField val shareEnabled: MutableState<Boolean> = mutableStateOf(false)
    /** The where card's states (LocationSectionContent): the address lookup runs until its answer replaces the placeholder. */
    @JvmField val accuracy: MutableState<String> = accuracyText
    @JvmField val isFindingAddress: MutableState<Boolean> = mutableStateOf(false)
}
