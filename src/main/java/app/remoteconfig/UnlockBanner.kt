package app.remoteconfig

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * The content of the avatar screen's unlock banner (AccentBoxContent): the premium crown icon and the
 * unlock text, both in the given colour (the accent's colour on its container).
 */
@Composable
fun UnlockBanner(color: Long) {
    val tint = Color(color.toULong())
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.ic_crown_24dp), null, tint = tint)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.nav_avatar_unlock), color = tint, style = MaterialTheme.typography.titleSmall)
    }
}
