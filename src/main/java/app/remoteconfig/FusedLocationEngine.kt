package app.remoteconfig

import android.location.Location
import android.os.HandlerThread
import com.gartelor.services.android.navigation.v5.location.RawLocationListener
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Written from its callers (the fused location callback of the navigation: TaggedDelegate kind 16, and
 * TaggedHolder kind 17, an older build's copy, which names it LocationUpdateEngine): the navigation's
 * location engine. Each fix goes to the session's navigator, to the worker's latest fix and to the raw
 * location listeners; [lastStableLocation] is the anchor that slow fixes close to it are pinned to.
 */
class FusedLocationEngine(session: GarteLorNavigation) {
    @JvmField
    var lastStableLocation: Location? = null

    @JvmField
    val worker = LocationWorker(session)

    @JvmField
    val listenerRegistry = RawLocationListeners()
}

/** The engine's background thread, started by the first fix: the navigation session and its latest fix. */
class LocationWorker(@JvmField val session: GarteLorNavigation) : HandlerThread("FusedLocationEngine") {
    @JvmField
    val fixState = FixState()
}

/** The latest fix handed to the worker. */
class FixState {
    @Volatile
    @JvmField
    var lastLocation: Location? = null
}

/** The listeners told of every raw fix. */
class RawLocationListeners {
    @JvmField
    val rawLocationListeners = CopyOnWriteArrayList<RawLocationListener>()
}
