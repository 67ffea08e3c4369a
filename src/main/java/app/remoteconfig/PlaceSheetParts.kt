// Written for the place sheet's lost lambdas (PlaceComposables): the composable
// bodies that HeaderContentLambda and InfoChipsContent hand on to, and ActionRowContent (the action
// row's items), and PlaceComposables2's located-place sheet and save dialog, in their plainest working form from what they are handed, with the app's own icons
// and strings.
package app.remoteconfig

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel
import vms.remoteconfig.ConfigComposablesKt

object PlaceSheetParts {
    /** The sticky header: the place's title beside the close button (PlaceHeader's place_close button). */
    @Composable
    @JvmStatic
    fun stickyHeader(title: String, onClose: () -> Any?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            ConfigComposablesKt.OutlinedTextButton(0, stringResource(R.string.place_close), currentComposer,
                { onClose() }, null)
        }
    }

    /** The header's chips: the rating, open now or closed (place_open_now / place_closed), the price range. */
    @Composable
    @JvmStatic
    fun infoChips(rating: String?, openNow: Boolean?, priceRange: String?) {
        if (!rating.isNullOrBlank()) {
            Text(rating, style = MaterialTheme.typography.labelLarge)
        }
        if (openNow != null) {
            Text(stringResource(if (openNow) R.string.place_open_now else R.string.place_closed),
                style = MaterialTheme.typography.labelLarge)
        }
        if (!priceRange.isNullOrBlank()) {
            Text(priceRange, style = MaterialTheme.typography.labelLarge)
        }
    }

    /**
     * The located place's sheet (PlaceSheetContent): its name beside the close button, its category,
     * address and distance, then its actions: directions, start (when given), save or saved, and call
     * when the place has a number.
     */
    @Composable
    @JvmStatic
    fun locatedPlace(state: LocationDetailsUiState, onClose: () -> Any?, onDirections: () -> Any?, onStart: (() -> Any?)?,
            onSave: () -> Any?, onCall: (String) -> Any?) {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            stickyHeader(state.placeName ?: "", onClose)
            for (line in listOf(state.category, state.placeAddress, state.distance)) {
                if (!line.isNullOrBlank()) {
                    Text(line, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actionButton(if (state.transportIconResId != 0) state.transportIconResId else R.drawable.ic_car,
                    stringResource(R.string.textbtn_Directions), ButtonStyle.Primary, onDirections)
                onStart?.let { actionButton(R.drawable.omn_ic_near_me, stringResource(R.string.start), ButtonStyle.Tonal, it) }
                actionButton(R.drawable.omn_ic_bookmark, stringResource(if (state.isSavedPlace) R.string.saved else R.string.save),
                    ButtonStyle.Tonal, onSave)
                state.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
                    actionButton(R.drawable.omn_ic_call, stringResource(R.string.call), ButtonStyle.Tonal) { onCall(phone) }
                }
            }
        }
    }

    /** The save-place dialog (SaveHelper.SavePlaceSheet): Save hands the place on to be stored, Cancel dismisses. */
    @Composable
    @JvmStatic
    fun savePlaceDialog(place: SavePlacesModel, onDismiss: () -> Any?, onConfirm: (SavePlacesModel) -> Any?) {
        AlertDialog(onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm(place) }) { Text(stringResource(R.string.save)) } },
            dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.cancel_label)) } },
            title = { Text(stringResource(R.string.misc_save_place_title)) },
            text = { Text(stringResource(R.string.misc_save_place_message) + "\n" + (place.name ?: "")) })
    }

    /** One action button of the row: the app's action button (ConfigComposablesKt.StyledActionButton). */
    @Composable
    @JvmStatic
    fun actionButton(icon: Int, label: String, style: ButtonStyle, onClick: () -> Any?) {
        // defaults 8 | 0x20: the modifier and the tint take their defaults
        ConfigComposablesKt.StyledActionButton(icon, label, { onClick() }, null, style, null, currentComposer, 0, 0x28)
    }
}

/**
 * Written from its creator (PlaceComposables.ActionRow's LazyRow content; lost): the
 * place's actions, each an action button with the app's icon and label: the primary action for the
 * route edit state (PlaceComposables.iconResFor / labelFor; it does nothing while the place loads),
 * start (the route action), save or saved, share, call and website; a button whose callback is not
 * given is not shown (no "more" button: nothing tells its icon or label).
 */
class ActionRowContent(
    private val actionType: AbstractMarker2,
    private val onRouteClick: (() -> Any?)?,
    private val primaryEnabled: Boolean,
    private val onCallClick: (() -> Any?)?,
    private val onPrimaryClick: () -> Any?,
    private val saved: Boolean,
    private val onShareClick: (() -> Any?)?,
    private val onSaveClick: (() -> Any?)?,
    private val onWebsiteClick: (() -> Any?)?,
    private val onMoreClick: (() -> Any?)?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            PlaceSheetParts.actionButton(PlaceComposables.iconResFor(actionType),
                PlaceComposables.labelFor(actionType, currentComposer), ButtonStyle.Primary) {
                if (primaryEnabled) onPrimaryClick()
            }
        }
        onRouteClick?.let { click ->
            scope.item { PlaceSheetParts.actionButton(R.drawable.omn_ic_near_me, stringResource(R.string.start), ButtonStyle.Tonal, click) }
        }
        onSaveClick?.let { click ->
            scope.item {
                PlaceSheetParts.actionButton(R.drawable.omn_ic_bookmark,
                    stringResource(if (saved) R.string.saved else R.string.save), ButtonStyle.Tonal, click)
            }
        }
        onShareClick?.let { click ->
            scope.item { PlaceSheetParts.actionButton(R.drawable.omn_ic_share, stringResource(R.string.share), ButtonStyle.Tonal, click) }
        }
        onCallClick?.let { click ->
            scope.item { PlaceSheetParts.actionButton(R.drawable.omn_ic_call, stringResource(R.string.call), ButtonStyle.Tonal, click) }
        }
        onWebsiteClick?.let { click ->
            scope.item {
                PlaceSheetParts.actionButton(R.drawable.omn_ic_language, stringResource(R.string.contribute_field_website),
                    ButtonStyle.Tonal, click)
            }
        }
    }
}
