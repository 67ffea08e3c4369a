// Written for the route overview's naming step: the first commit's SaveRouteContent (the save-route
// dialog's fields and its save button) lost its dialog, its state, its route-point rows and the
// composables it calls (R8 dropped them). Here, in their plainest working form from what
// SaveRouteContent hands them: the dialog that the route overview's save (SaveRouteAction) opens, its
// state and actions, the view model's part for them, the dialog's text button and text field.
package app.remoteconfig

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData
import com.ne.services.android.navigation.testapp.R

/**
 * SaveRouteContent's state: the route's points (the rows that MultiActionLambda kind 1 lists from it,
 * as its ItemListHolder), the name typed, its error, whether it can be saved and whether it is saving.
 */
class SavedRouteState(points: List<*>, @JvmField val routeName: String, @JvmField val routeNameError: String?,
    @JvmField val canSave: Boolean, @JvmField val saving: Boolean) : ItemListHolder(points)

/** The naming dialog's save (SaveRouteContent's button, ClickActionLambda kind 13). */
object SaveRouteConfirmed : SavedPlacesEvent()

/** The naming dialog closed without saving (its cancel, a tap outside, back). */
object SaveRouteDismissed : SavedPlacesEvent()

/**
 * The route overview's save and its naming dialog, whose state is MapSearchViewModel.saveRouteEntry:
 * the save opens it on the shown route's points, unnamed; the typed name (RouteNameChanged: a blank one,
 * or one under 3 characters, is refused with its error, as SaveRouteClickListener refuses it) and the
 * points' names (OnRoutePointNamed) go into it; its save stores the route under that name
 * (saveShownRoute), and closing it drops it.
 */
fun MapSearchViewModel.nameRoute(action: Any) {
    val naming = saveRouteEntry.value as SavedRouteState?
    when {
        action === SaveRouteAction -> {
            val route = (stateHolder.flow.value as MainMapUiState).currentScreen as? RouteDetails ?: return
            if (route.savedRouteId <= 0) saveRouteEntry.value = SavedRouteState(route.routePoints, "", null, false, false)
        }
        naming == null -> return
        action is RouteNameChanged -> saveRouteEntry.value = SavedRouteState(naming.items, action.name,
            if (action.name.isBlank()) app.getString(R.string.text_SaveRoute_Error_RouteName_Empty)
            else if (action.name.trim().length < 3) app.getString(R.string.text_SaveRoute_Error_RouteName_Length) else null,
            action.name.trim().length >= 3, false)
        action is OnRoutePointNamed -> saveRouteEntry.value = SavedRouteState(naming.items.map {
            val point = it as RoutePointData
            if (point.placeCoordinate.longitude != action.lngLat.longitude || point.placeCoordinate.latitude != action.lngLat.latitude) point
            else RoutePointData(action.name, point.placeType, point.placeCategory, point.placeCoordinate, point.placeAddress, point.uniqueID,
                point.waypointIndex, point.isSavedLocation, point.savedLocationId, point.savedLocationName)
        }, naming.routeName, naming.routeNameError, naming.canSave, false)
        action === SaveRouteConfirmed -> {
            saveRouteEntry.value = null
            saveShownRoute(naming.routeName.trim(), naming.items)
        }
        else -> saveRouteEntry.value = null
    }
}

/**
 * The naming dialog over the route overview while the view model holds its state: titled "Save route",
 * SaveRouteContent's fields (kind 1: the name, the route points) and its save button (kind 0), and cancel.
 */
@Composable
fun SaveRouteDialog(onAction: Function1<Any?, Any?>) {
    val context = LocalContext.current
    val viewModel = remember(context) {
        ViewModelProvider(ComponentManager.findActivity(context) as ComponentActivity)[MapSearchViewModel::class.java]
    }
    val state = viewModel.saveRouteEntry.collectAsState().value as? SavedRouteState ?: return
    AlertDialog(onDismissRequest = { onAction(SaveRouteDismissed) },
        confirmButton = { SaveRouteContent(onAction, state).invoke(currentComposer, 0) },
        dismissButton = { TextButton({ onAction(SaveRouteDismissed) }) { Text(stringResource(R.string.cancel_label)) } },
        title = { Text(stringResource(R.string.text_save_route)) },
        text = { SaveRouteContent(state, onAction).invoke(currentComposer, 0) })
}

/** The app's dialog text button: its label, enabled or not. The use of its last flag was lost (its caller leaves it at its default). */
object DialogButtons {
    @JvmStatic
    @Composable
    fun textButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, flag: Boolean = false) {
        TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) }
    }
}

/** The app's text field: the value, its label, its error under it, an optional trailing icon. */
object SwitchRenderer {
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, label: String, error: String?, trailingIcon: (@Composable () -> Unit)? = null) {
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, trailingIcon = trailingIcon,
            supportingText = error?.let { { Text(it) } }, isError = error != null, singleLine = true)
    }
}
