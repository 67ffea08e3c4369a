// Written from its caller (AvatarItemBlock, the avatar picker's card content that R8 lost): the
// card's preview image (when there is one), the avatar's name (in the primary colour when the card
// is selected) and, for a premium avatar, the premium mark's string.
package app.remoteconfig

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

object AvatarCards {
    @JvmStatic
    @Composable
    fun itemContent(selected: Boolean, primary: Long, premium: Boolean, name: String, bitmap: Bitmap?) {
        Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (bitmap != null) {
                Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.size(60.dp))
            }
            Text(text = name, color = if (selected) Color(primary.toULong()) else Color.Unspecified,
                style = MaterialTheme.typography.labelLarge)
            if (premium) {
                Text(text = stringResource(R.string.nav_avatar_premium), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
