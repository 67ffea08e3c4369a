@file:JvmName("TransitNavScreens")

package app.remoteconfig

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Written from its callers: the transit navigation screen's pieces. StringResourceText is a
 * section's title (the trip's journey, its stops, its service alerts). Only the members that the
 * callers use.
 */
@Composable
fun StringResourceText(@StringRes id: Int) {
    Text(stringResource(id), style = MaterialTheme.typography.titleSmall)
}

/**
 * Written from its callers (ComposeLambda8 kind 0, the overlay NavigationMapScreen hands the
 * navigation view during a transit trip, and the restarts ComposeLambda8 kind 1 and PairedAction
 * mode 0): the transit header over the navigation map. Its card was lost; it shows what the card's
 * title and short subtitle give, the trip's instruction and short status from TransitAlertFormatter.
 */
@Composable
fun TransitHeaderContainer(state: TransitNavState, modifier: Modifier?) {
    val context = LocalContext.current
    val formatter = remember(context) { TransitAlertFormatter(context) }
    Column(
        (modifier ?: Modifier)
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
            .padding(12.dp)
    ) {
        Text(formatter.getInstruction(state), style = MaterialTheme.typography.titleMedium)
        val status = formatter.getStatusText(state, true)
        if (status.isNotEmpty()) Text(status, style = MaterialTheme.typography.bodyMedium)
    }
}

// The transit navigation screen's button labels: the first commit's lambdas (TransitNavComposable2
// kinds 8 "On board", 9 "Got off" and 7 "End"), made as ComposableSingletons makes its own.
private val onBoardLabel = composableLambdaInstance(-1_186_432_008, false, TransitNavComposable2(8))
private val gotOffLabel = composableLambdaInstance(-1_186_432_009, false, TransitNavComposable2(9))
private val endLabel = composableLambdaInstance(-1_186_432_007, false, TransitNavComposable2(7))

/**
 * Written from its callers (PairedAction's restart, the main map's transit sheet while a journey is
 * navigated): the transit navigation's route content, the trip's current instruction and status,
 * and its buttons with the first commit's labels, each doing what the trip notification's action
 * of that name does: On board while waiting, Got off while riding, and End.
 */
@Composable
fun TransitRouteContent(state: TransitNavState, modifier: Modifier?) {
    val context = LocalContext.current
    val formatter = remember(context) { TransitAlertFormatter(context) }
    Column(modifier ?: Modifier) {
        Text(formatter.getInstruction(state), style = MaterialTheme.typography.titleMedium)
        Text(formatter.getStatusText(state, false), style = MaterialTheme.typography.bodyMedium)
        Row {
            if (state.phase == NavStage.Wait) {
                TextButton(onClick = { TransitSimulator.handleMessage(TransitCommand(2)) }) {
                    onBoardLabel(this, currentComposer, 0)
                }
            }
            if (state.phase == NavStage.Ride) {
                TextButton(onClick = { TransitSimulator.handleMessage(TransitCommand(1)) }) {
                    gotOffLabel(this, currentComposer, 0)
                }
            }
            TextButton(onClick = { TransitSimulator.reset() }) {
                endLabel(this, currentComposer, 0)
            }
        }
    }
}

/**
 * Written from its caller (RouteOverviewComponents.extractNativeLibs, a transit journey being
 * navigated): the route sheet's navigation view, TransitRouteSheet's.
 */
@Composable
fun transitNavigation(state: TransitSuccessState, showLoading: Boolean, onAction: Function1<Any?, Any?>) {
    transitRoutes(state) { onAction(it) }
}
