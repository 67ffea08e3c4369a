package app.remoteconfig

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (RouteScreenContent case 2, the route points' edit bar; R8 lost these
 * static contents): the labels of its cancel (outlined) and apply (filled) buttons.
 */
object IconPair {
    @JvmField
    val CLOSE_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel_label))
    }

    @JvmField
    val CONFIRM_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.apply))
    }
}
