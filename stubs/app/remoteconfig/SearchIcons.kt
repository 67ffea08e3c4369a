// Stand-ins for invented names: the icons of material-icons-core that the search result rows read
// (R8 moved their getters and the icon caches' backing fields into these names).
package app.remoteconfig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

/** The details arrow of a fast match (mirrored by its caller in left-to-right layouts). */
object MatchIcons {
    @Suppress("DEPRECATION")
    @JvmStatic fun details(): ImageVector = Icons.Filled.ArrowBack
}

/** Icons.Filled.Place. */
object PlaceIcons {
    @JvmStatic fun filledPlace(): ImageVector = Icons.Filled.Place
}

/** The cache of the AutoMirrored.Filled.KeyboardArrowRight vector that its caller builds. */
object AutoMirroredIconCache {
    @JvmField var keyboardArrowRight: ImageVector? = null
}

/** The caches of the Outlined vectors that their callers build (Place, Report, AddLocation, Map). */
object OutlinedIconCache {
    @JvmField var outlinedPlace: ImageVector? = null
    @JvmField var report: ImageVector? = null
    @JvmField var addLocation: ImageVector? = null
    @JvmField var map: ImageVector? = null
}

/** The caches of the Filled vectors that the search bar builds (Mic, Clear, Public) and its Outlined.Cancel and AutoMirrored.Filled.Sort. */
object SearchBarIconCache {
    @JvmField var sort: ImageVector? = null
    @JvmField var cancel: ImageVector? = null
    @JvmField var mic: ImageVector? = null
    @JvmField var clear: ImageVector? = null
    @JvmField var publicIcon: ImageVector? = null
}
