package app.remoteconfig

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (SearchSheetKt: the route editor and the sheet header; R8 lost these
 * static contents): the contents of their back buttons (both run onBack), the back arrow as the
 * contribution screens draw it.
 */
object SheetIcons {
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.omn_ic_arrow_back), contentDescription = stringResource(R.string.contribute_back))
    }

    @JvmField
    val headerIcon: @Composable () -> Unit = backIcon
}
