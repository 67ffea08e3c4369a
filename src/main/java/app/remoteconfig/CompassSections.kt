// Written from their callers (the compass screen: CompassPainter, CompassScreenContent,
// DirectionTabLambda, ModelTabLambda; their bodies were lost with R8's lambdas): the screen's layout
// around the first commit's parts, the compass dial, the target selector and the direction and
// where cards.
package app.remoteconfig

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity

object CompassSections {
    /**
     * CompassPainter's screen: the north and target tabs (CompassContent kind 1), the heading header
     * (CompassContentLambda's mode content) and the cards' list (CompassContentLambda kind 0); on a
     * wide screen the dial (CompassScreenContent kind 2) stands beside the list, which then leaves
     * its own dial out.
     */
    @Composable
    @JvmStatic
    fun screen(state: CompassState, activity: CompassActivity) {
        val magneticLabel = stringResource(R.string.magnetic_north)
        val trueLabel = stringResource(R.string.true_north)
        val tabs = rememberComposableLambda(-1338401012, true, remember(state, activity) { CompassContent(state, activity, 1, 0.toByte()) })
        val header = rememberComposableLambda(-1950592268, true,
            remember(state, activity, magneticLabel, trueLabel) { CompassContentLambda(state, activity, magneticLabel, trueLabel, 1) })
        val items = remember(state, activity, magneticLabel, trueLabel) { CompassContentLambda(state, activity, magneticLabel, trueLabel, 0) }
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                val wide = maxWidth >= 600.dp
                Column(Modifier.fillMaxSize()) {
                    tabs.invoke(currentComposer, 1)
                    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                        header.invoke(currentComposer, 1)
                    }
                    Row(Modifier.fillMaxSize()) {
                        if (wide) {
                            val dial = rememberComposableLambda(-1338401013, true, remember(state, activity) { CompassScreenContent(state, activity, 2) })
                            BoxWithConstraints(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                                dial.invoke(this, currentComposer, 1)
                            }
                        }
                        LazyColumn(Modifier.weight(1f).fillMaxSize()) {
                            items.invoke(this as LazyListScope, wide)
                        }
                    }
                }
            }
        }
    }

    /**
     * The direction card: the magnetic and the true heading, each under its north's label; in target
     * mode the chosen north is marked and a tap picks the other (CompassListener's north selection).
     */
    @Composable
    @JvmStatic
    fun direction(state: CompassState, magneticLabel: String, activity: CompassActivity, trueLabel: String) {
        ColorTokens.section(stringResource(R.string.tools_section_direction), null) {
            val target = state.isTargetMode
            ColorTokens.infoTile(R.drawable.omn_ic_north, AccentColor.Blue, magneticLabel, 0, 2, supporting = null,
                value = state.heading, valueColor = 0L,
                trailing = if (target) ({ RadioButton(selected = state.isMagneticNorth, onClick = activity::onMagneticNorthSelected) }) else null,
                onClick = if (target) activity::onMagneticNorthSelected else null)
            ColorTokens.infoTile(R.drawable.omn_ic_explore, AccentColor.Indigo, trueLabel, 1, 2, supporting = null,
                value = state.trueHeading, valueColor = 0L,
                trailing = if (target) ({ RadioButton(selected = !state.isMagneticNorth, onClick = activity::onTrueNorthSelected) }) else null,
                onClick = if (target) activity::onTrueNorthSelected else null)
        }
    }

    /** The where card: the address, locality and country that the reverse geocoding wrote. */
    @Composable
    @JvmStatic
    fun where(state: CompassState) {
        ColorTokens.section(stringResource(R.string.tools_section_where), null) {
            ColorTokens.infoTile(R.drawable.omn_ic_my_location, AccentColor.Blue, stringResource(R.string.text_yourLocation), 0, 3,
                supporting = null, value = state.firstInfo, valueColor = 0L, trailing = null, onClick = null)
            ColorTokens.infoTile(R.drawable.omn_ic_location_on, AccentColor.Green, stringResource(R.string.compass_locality), 1, 3,
                supporting = null, value = state.secondInfo, valueColor = 0L, trailing = null, onClick = null)
            ColorTokens.infoTile(R.drawable.omn_ic_public, AccentColor.Teal, stringResource(R.string.compass_country), 2, 3,
                supporting = null, value = state.thirdInfo, valueColor = 0L, trailing = null, onClick = null)
        }
    }

    /** The calibration dialog's picture (CompassAccuracyContent), a drawable filling the given box. */
    @Composable
    @JvmStatic
    fun image(res: Int, modifier: Modifier) {
        Image(painterResource(res), contentDescription = null, modifier = modifier)
    }

    /** A sensor accuracy's level, as the sensor card's calibration tile reads it (ActivityTypeMap's switch map). */
    @JvmStatic
    fun levelOf(accuracy: SensorAccuracy): StatusLevel = when (ActivityTypeMap.`$SwitchMap$app$remoteconfig$SensorAccuracy`[accuracy.ordinal]) {
        1, 2 -> StatusLevel.Good
        3 -> StatusLevel.Warning
        4, 5 -> StatusLevel.Danger
        else -> StatusLevel.Normal
    }
}

/** The compass screen's dial and target selector, as CompassScreenContent calls them. */
object CompassRendererHelper {
    /**
     * The dial: the first commit's face (CompassRenderer: ticks, degrees and cardinal letters) turned
     * so that its north follows the heading needle, the fixed mark at the top and, in target mode, the
     * arrow turned by the target needle.
     */
    @Composable
    @JvmStatic
    fun compassView(state: CompassState, activity: CompassActivity, modifier: Modifier? = null) {
        val colors = AppTheme.colors(currentComposer)
        val measurer = rememberTextMeasurer()
        val labelStyle = MaterialTheme.typography.titleMedium
        val degreeStyle = MaterialTheme.typography.labelSmall
        val face = remember(colors, measurer, labelStyle, degreeStyle) {
            CompassRenderer(colors.surfaceContainer, colors, measurer, labelStyle, degreeStyle)
        }
        val heading = state.headingNeedle.angle.floatValue
        Box((modifier ?: Modifier.fillMaxWidth().widthIn(max = 400.dp)).aspectRatio(1f).padding(16.dp),
            contentAlignment = Alignment.Center) {
            Canvas(Modifier.fillMaxSize().graphicsLayer { rotationZ = heading }) { face.invoke(this) }
            Canvas(Modifier.fillMaxSize()) {
                val mark = Path().apply {
                    moveTo(size.width / 2f, 0f)
                    lineTo(size.width / 2f - 8.dp.toPx(), 16.dp.toPx())
                    lineTo(size.width / 2f + 8.dp.toPx(), 16.dp.toPx())
                    close()
                }
                drawPath(mark, Color(colors.northColor.toULong()))
                drawCircle(Color(colors.accentColor.toULong()), radius = 4.dp.toPx(), center = Offset(size.width / 2f, size.height / 2f))
            }
            if (state.isTargetMode) {
                Icon(painterResource(R.drawable.omn_ic_navigation), contentDescription = stringResource(R.string.target_direction),
                    tint = Color(colors.accentColor.toULong()),
                    modifier = Modifier.size(96.dp).graphicsLayer { rotationZ = state.targetNeedle.angle.floatValue })
            }
        }
    }

    /** The target card's first row: the aimed-at place (its icon and name); a tap lists the places to pick. */
    @Composable
    @JvmStatic
    fun targetSelector(state: CompassState, onSelect: (Int) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        val names = state.placeNames
        val selected = state.selectedIndex
        Box {
            ColorTokens.infoTile(state.placeIcons.getOrNull(selected) ?: R.drawable.omn_ic_location_on, AccentColor.Blue,
                stringResource(R.string.target), 0, 2, supporting = null, value = names.getOrNull(selected) ?: "",
                valueColor = 0L, trailing = { Icon(painterResource(IconKind.expandIcon), contentDescription = null) },
                onClick = { expanded = true })
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                names.forEachIndexed { index, name ->
                    DropdownMenuItem(text = { Text(name) }, onClick = {
                        expanded = false
                        onSelect(index)
                    })
                }
            }
        }
    }
}
