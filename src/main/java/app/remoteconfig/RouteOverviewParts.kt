package app.remoteconfig

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Written from their caller, RouteOverviewComponents (R8 lost these lambdas and singletons; missing
 * from the first commit): the route overview's instruction list, its route option pages and the
 * route titles row's chip, buttons and their actions.
 */

/**
 * The instruction list's content (RouteTurnInstruction's LazyColumn): the route options pager
 * (RouteInstructionsContent) and a divider as its two leading items (the list's itemOffset), the
 * elevation row for modes that have a profile (the third leading item; its chart, AltitudeChartUpdater,
 * waits in src/pending, so the row is empty), then one row a turn instruction (RenderInstructionItem).
 */
class InstructionListContent(
    @JvmField val hasElevationProfiles: Boolean,
    @JvmField val instructions: List<RouteElementInstructionsDisplay>,
    @JvmField val state: RouteInstructionsState,
    @JvmField val onAction: Function1<Any?, Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { RouteOverviewComponents.RouteInstructionsContent(state, RouteOptionAction(onAction), currentComposer, 0) }
        scope.item { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
        if (hasElevationProfiles) {
            scope.item { }
        }
        scope.items(instructions) { RouteInstructionsComposables.RenderInstructionItem(it, currentComposer, 0) }
    }
}

/**
 * The route options pager's callback: a page (PageChangeEffect's settled page) becomes the view model's
 * OnInstructionSelected (the map picks that route), any other intent (a page's Start) goes on as it is.
 */
class RouteOptionAction(@JvmField val onAction: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(intent: Any?) {
        onAction.invoke(if (intent is Int) OnInstructionSelected(intent) else intent)
    }
}

/**
 * The route titles row's chip: for a transit route the departure options (onDepartureClick), else the
 * route settings screen.
 */
class ChipClickAction(
    @JvmField val isTransit: Boolean,
    @JvmField val onDepartureClick: Function0<Any?>,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isTransit) onDepartureClick.invoke() else onAction.invoke(OpenRouteSettingsAction)
    }
}

/** The route titles row's save button: a route not saved yet is saved (saved is the saved route's id being set). */
class DepartureTimeAction(
    @JvmField val saved: Boolean,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val savedRouteId: Long,
) : () -> Unit {
    override fun invoke() {
        if (!saved) onAction.invoke(SaveRouteAction)
    }
}

/** The route overview's action to open the route settings (its first-commit name was lost with R8). */
object OpenRouteSettingsAction : SavedPlacesEvent()

/** The route overview's action to save the shown route (its first-commit name was lost with R8). */
object SaveRouteAction : SavedPlacesEvent()

/** The route overview's close (its close button, and back on it): the route layer gives way to the home page. */
object RouteOverviewClosed : SavedPlacesEvent()

/** The route titles row's chip label and the contents of its route points and compass buttons. */
object RouteOverviewSingletons {
    @JvmField
    val chipLabel: @Composable () -> Unit = { Text(stringResource(R.string.text_route_settings)) }

    @JvmField
    val firstButtonIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_format_list_bulleted_white_24dp), stringResource(R.string.text_SaveRoute_route_points))
    }

    @JvmField
    val secondButtonIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_route_info_bottom_compass_button_day), stringResource(R.string.compass))
    }
}

/** The chips' container colour of the app's colour scheme (the scheme's surface container). */
object ChipColorTokens {
    @JvmStatic
    fun containerColor(scheme: BorderShape): Long = scheme.surfaceContainer
}

object RouteOverviewParts {
    /**
     * One route option's page of the options pager: its time and distance, the fastest and shortest
     * badges, Preview (the pager moves to the option, which PageChangeEffect makes the primary route)
     * and Start (the option becomes the primary route and navigation starts on it: NavigationWarningAccepted,
     * as the driving warning's accept; that warning is not part of the build).
     */
    @JvmStatic
    @Composable
    fun optionPage(
        summary: RouteSummary, page: Int, selectedPage: Int, onAction: Function1<Any?, Any?>, scope: CoroutineScope,
        pagerState: PagerState, context: Context, formatter: DistanceFormatter, fastestIndex: Int?, fastestLabel: String,
        shortestLabel: String, shortestIndex: Int?, previewLabel: String, startLabel: String,
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(TimeFormatter.formatTimeRemaining(context, summary.duration).toString(),
                        style = MaterialTheme.typography.titleMedium)
                    // The engine's length is in the request's unit (miles for "mi", else kilometres), as RouteInfoBottomSheet reads it.
                    Text(formatter.formatDistance(summary.distance * (if (Utils.getDistanceUnit(context) == "mi") 1609.344 else 1000.0)).toString(),
                        style = MaterialTheme.typography.titleMedium)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (page == fastestIndex) AssistChip(onClick = {}, label = { Text(fastestLabel) })
                    if (page == shortestIndex) AssistChip(onClick = {}, label = { Text(shortestLabel) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { scope.launch { pagerState.animateScrollToPage(page) } }) { Text(previewLabel) }
                    Button(onClick = {
                        if (page != selectedPage) onAction.invoke(page)
                        onAction.invoke(NavigationWarningAccepted(false))
                    }) { Text(startLabel) }
                }
            }
        }
    }
}
