@file:JvmName("TransitNavScreens")

package app.remoteconfig

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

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
 * navigation view during a transit trip, and its restart): the transit header over the navigation
 * map. The composable was lost and it is handed only the trip's state, no text or resource, so it
 * lays out a box with the modifier it is given (judgement call).
 */
@Composable
fun TransitHeaderContainer(state: TransitNavState, modifier: Modifier?) {
    Box(modifier ?: Modifier)
}

/**
 * Written from its caller (RouteOverviewComponents.extractNativeLibs, a transit journey being
 * navigated): the route sheet's navigation view, TransitRouteSheet's.
 */
@Composable
fun transitNavigation(state: TransitSuccessState, showLoading: Boolean, onAction: Function1<Any?, Any?>) {
    transitRoutes(state) { onAction(it) }
}
