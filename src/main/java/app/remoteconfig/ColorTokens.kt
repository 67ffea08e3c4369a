package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * The text style of tabular figures (OpenType "tnum"), merged into the theme's text styles where
 * numbers line up in columns (the weather screens' values and ranges). Written from its callers.
 * Also the tools screens' cards, written from their callers (the compass's CompassScreenContent,
 * DirectionTabLambda, ModelTabLambda): a titled section card holding rows, an info tile (the
 * accent's icon badge, the label, a value in its status colour, a trailing part, a tap) and the
 * colour of a reading's status level.
 */
object ColorTokens {
    @JvmField
    val Default = TextStyle(fontFeatureSettings = "tnum")

    /** The trailing arrow of a tile that opens something (the compass's recalibrate tile). */
    @JvmField
    val chevron: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.omn_ic_chevron_right), contentDescription = null)
    }

    /** The trailing progress of a row whose value is being looked up (the share screen's address). */
    @JvmField
    val spinner: @Composable () -> Unit = {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    }

    /** A status level's colour: good green, warning amber, danger red, normal the text colour. */
    @JvmStatic
    fun colorFor(status: StatusLevel?, composer: Composer): Long = when (status) {
        StatusLevel.Good -> ColorUtils.accentRoles(AccentColor.Green, composer).color
        StatusLevel.Warning -> ColorUtils.accentRoles(AccentColor.Amber, composer).color
        StatusLevel.Danger -> ColorUtils.accentRoles(AccentColor.Red, composer).color
        else -> AppTheme.colors(composer).onSurface
    }

    /** A card with an optional title over its rows (the content, a column's content, as the callers' lambda objects). */
    @Composable
    @JvmStatic
    fun sectionCard(title: String?, modifier: Modifier?, content: Any) {
        section(title, modifier) { (content as ComposableLambda).invoke(this, currentComposer, 1) }
    }

    /** The section card, for Kotlin callers. */
    @Composable
    fun section(title: String?, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            if (title != null) {
                Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(start = 4.dp, bottom = 8.dp))
            }
            Card(Modifier.fillMaxWidth()) {
                content()
            }
        }
    }

    /**
     * One row of a section card: the icon in the accent's badge, the label, the value (in its colour
     * when one is given) or the supporting text, the trailing part, and the tap when there is one.
     * The row's place in its card (index of count) is given by the callers; the card draws the rows
     * as one group.
     */
    @Composable
    @JvmStatic
    fun infoTile(
        icon: Int,
        accent: AccentColor,
        label: String,
        index: Int,
        count: Int,
        modifier: Modifier? = null,
        supporting: String?,
        value: String?,
        valueColor: Long,
        trailing: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
    ) {
        val text = value ?: supporting
        val base = (modifier ?: Modifier).fillMaxWidth()
        ListItem(
            headlineContent = { Text(label) },
            modifier = if (onClick != null) base.clickable(onClick = onClick) else base,
            supportingContent = text?.let {
                {
                    Text(it, color = if (valueColor != 0L) Color(valueColor.toULong()) else Color.Unspecified)
                }
            },
            leadingContent = { RemoteConfigComposablesKt.IconBadge(icon, accent, Modifier, currentComposer, 0) },
            trailingContent = trailing,
        )
    }
}
