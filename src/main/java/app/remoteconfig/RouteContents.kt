package app.remoteconfig

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost these
 * static contents): the close button's icon and the apply button's label.
 */
object RouteContents {
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.omn_ic_close), contentDescription = stringResource(R.string.route_transit_close))
    }

    @JvmField
    val applyLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.apply))
    }
}
