package app.remoteconfig

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (RouteScreenContent case 10, the route step pager; R8 lost these static
 * contents): the icons of its close button and of its previous and next step buttons.
 */
object PrimitiveResources {
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = RouteContents.closeIcon

    @JvmField
    val PREVIOUS_ICON: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.omn_ic_chevron_left), contentDescription = null)
    }

    @JvmField
    val NEXT_ICON: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.omn_ic_chevron_right), contentDescription = null)
    }
}
