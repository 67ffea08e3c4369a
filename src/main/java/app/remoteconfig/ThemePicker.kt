package app.remoteconfig

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller, the theme sheet (ScreenContentLambda3 case 24, under the drag handle; lead
 * decision 18:05: R8 lost the composable, whose restart lambda ScreenContentLambda5 kind 12 still
 * names its parameters): the themes in a row, each its preview and name, the selected one outlined;
 * a tap selects a theme (onThemeClick), and the apply button runs onApply, which hands the selected
 * theme to the sheet's listener and closes it. The caller also hands onRandomClick (the sheet's
 * random theme, whose body is lost: ChangeListener kind 27); nothing here names a control for it.
 */
object ThemePicker {
    @JvmStatic
    @Composable
    fun themePicker(
        themes: List<MapThemeOption>,
        selected: MapThemeOption,
        onThemeClick: (MapThemeOption) -> Unit,
        onRandomClick: () -> Unit,
        onApply: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(themes) { theme ->
                    val outline = if (theme.themeId == selected.themeId) {
                        Modifier.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary))
                    } else {
                        Modifier
                    }
                    Column(
                        outline.clickable { onThemeClick(theme) }.padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(painterResource(theme.previewRes), null, Modifier.size(72.dp))
                        Text(stringResource(theme.nameRes))
                    }
                }
            }
            Row(Modifier.padding(top = 16.dp)) {
                Button(onClick = onApply) { Text(stringResource(R.string.apply)) }
            }
        }
    }
}
