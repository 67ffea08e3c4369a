package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import com.belrarix.search.ui.compose.components.SearchResultsList
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.belrarix.search.VMSearchData
import com.lanvenor.nenativemap.LngLat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The main map's nearby places (NearbyComposables, on the home page through HomeSections): their
 * states, the lambdas R8 lost around the section, and the search around the map centre that fills
 * them, written from their callers.
 */

/** No nearby search has run yet: the section shows nothing. */
object NearbyIdle : AdConfig()

/** The nearby section hidden (a state PlaceCard tells apart; nothing in the tree makes it). */
object NearbyHidden : AdConfig()

/** The places found around the map centre (center), nearest first (NearbyPlace each). */
data class NearbyResults(@JvmField val results: List<*>, @JvmField val center: LngLat) : AdConfig()

/** The map's "search this area" (SearchThisAreaClick): the nearby places around the map's centre. */
object SearchThisArea : SavedPlacesEvent()

/** The nearby section's "see all" (ClickLambda kind 3), with the section's results title. */
class NearbySeeAll(@JvmField val title: String) : SavedPlacesEvent()

/** PlaceTile's content (SharedLambda): the category's icon on its accent, the place's name and its distance. */
@Composable
fun NearbyTileContent(iconRes: Int, accent: AccentColor, place: NearbyPlace, distance: String) {
    Row(
        Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AccentIcons.accentIcon(iconRes, accent)
        Column {
            Text(place.data.name.orEmpty(), style = MaterialTheme.typography.titleSmall, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            Text(distance, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
}

/** NearbyComposables.pager: a horizontal pager of count pages, each drawn by the content lambda. */
@Composable
fun NearbyPager(count: Int, modifier: Modifier?, content: Function4<Any?, Any?, Any?, Any?, Any?>) {
    HorizontalPager(rememberPagerState { count }, modifier ?: Modifier) { page ->
        content.invoke(this, page, currentComposer, 0)
    }
}

/** PressablePlaceCard's semantics (DescriptionLambda kind 1): the card opens the place, at its distance. */
class DescriptionLambda(@JvmField val description: String, @JvmField val distance: String, @JvmField val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.stateDescription = distance
    }
}

/** The nearby list's effect (GeoCallback kind 2), keyed on its first place: the list goes back to its start. */
class GeoCallback(@JvmField val state: LazyListState, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0)
    }
}

/** The nearby list's items (ListCallback kind 1): a tile each, whose click opens the place on the map. */
class ListCallback(@JvmField val places: List<*>, @JvmField val onAction: (Any?) -> Any?, @JvmField val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(places.size) { index ->
            val place = places[index] as NearbyPlace
            NearbyComposables.PlaceTile(place, { onAction(OnPOIItemClicked(place.data)) }, Modifier, currentComposer, 0)
        }
    }
}

/** The pager's page (R8's PlaceCard lambda, ContentLambda17 kind 7): the page's place as a tile. */
class PlaceCard(@JvmField val onAction: (Any?) -> Any?, @JvmField val places: List<*>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val place = places[page as Int] as NearbyPlace
        NearbyComposables.PlaceTile(place, { onAction(OnPOIItemClicked(place.data)) }, Modifier,
            composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/**
 * SearchThisAreaButton on the map (NavigationMapScreen, over the map's controls): on the home page (not under the Profile page),
 * once the map has moved away from the centre its nearby places were found around; over the map, 16 dp above
 * the sheet (MapControls.aboveSheet), not over the sheet's search bar; not placed where the sheet leaves it no room.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SearchThisAreaOverlay(state: MainMapUiState, mode: DisplayMode, onAction: (Any?) -> Any?, sheet: BottomSheetScaffoldState) {
    val searched = (state.nearbyPlaces as? NearbyResults)?.center
    val camera = state.common.cameraPosition?.position
    if (mode != DisplayMode.Profile && state.currentScreen is vms.remoteconfig.SearchLayer && searched != null && camera != null && camera != searched) {
        // the chip (40 dp high) and 16 dp under it
        Box(MapControls.aboveSheet(sheet, 56.dp)) {
            SearchThisAreaButton.SearchThisAreaBar(onAction,
                Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp), currentComposer, 0, 0)
        }
    }
}

/**
 * The map's list of places (RootLayer, which nearby's "see all" opens) in the map's panel
 * (PanelContentLambda): its title with back, which returns to the home page as the system's back
 * does, and the places (the search's result list), a picked one opened on the map.
 */
@Composable
fun PlaceListPanel(layer: RootLayer, onAction: (Any?) -> Any?) {
    val results = (layer.details as? vms.remoteconfig.SearchResultsDetails)?.results.orEmpty()
    BackHandler { onAction(PlaceListClosed) }
    Column(Modifier.fillMaxWidth()) {
        SearchSheetKt.SectionHeader(layer.query.orEmpty(), { onAction(PlaceListClosed); Unit }, currentComposer, 0)
        if (layer.categoryId == -1) CategoryListRows(onAction)
        else SearchResultsList(results.filterNotNull(), "") { onAction(OnPOIItemClicked(it as VMSearchData)) }
    }
}

/** The list of every category (the list layer of "see more"): each group's name over its categories, a picked one looked up. */
@Composable
private fun CategoryListRows(onAction: (Any?) -> Any?) {
    LazyColumn {
        for (group in PlaceCategories.categoryGroups) {
            group as CategoryGroup
            item { Text(stringResource(group.header.nameRes), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp)) }
            items(group.items.size) { index ->
                val category = group.items[index] as CategoryItem
                Text(stringResource(category.nameRes), Modifier.fillMaxWidth().clickable { onAction(OnCategoryChanged(category.code)) }
                    .padding(horizontal = 32.dp, vertical = 12.dp))
            }
        }
    }
}

/** The map's list of places closed (PlaceListPanel): the home page again. */
object PlaceListClosed : SavedPlacesEvent()

/** The search radius of a nearby search, as the car's POI search widens to. */
private const val NEARBY_RADIUS = 10000

/**
 * The nearby state for the map centre (LoadingState: a search around the centre is running): each
 * home category's places (the row's categories) are looked up around the centre with the app's POI search
 * (searchPois), and the places found, each once, nearest first, become the nearby results. A search
 * for the same centre already under way or done is kept; a new centre cancels the previous one.
 */
fun MapSearchViewModel.searchNearby(center: LngLat) {
    val current = (stateHolder.flow.value as MainMapUiState).nearbyPlaces
    if (current == LoadingState(center)) return
    setNearby(LoadingState(center))
    nearbyJob?.cancel()
    nearbyJob = viewModelScope.launch {
        val places = LinkedHashMap<Triple<String?, Double, Double>, NearbyPlace>()
        for (item in PlaceCategories.homeCategories) {
            val code = (item as CategoryItem).code
            // the row's last item, "see more" (-1), is no category
            if (code < 0) continue
            val found = searchPois(code, center, NEARBY_RADIUS) as? List<*> ?: continue
            for (data in found) {
                data as VMSearchData
                places.putIfAbsent(Triple(data.name, data.lngLat.latitude, data.lngLat.longitude), NearbyPlace(data, code))
            }
        }
        setNearby(NearbyResults(places.values.sortedBy { it.data.distance }, center))
    }
}

/**
 * A category picked (OnCategoryChanged: the home page's row, the list of every category): its places
 * around the map's centre (or the user's location) are looked up by the category's code with the
 * app's POI search (searchPois), and listed as the map's list of places under the category's name, as
 * "see all" lists the nearby places. "See more" (-1) lists every category instead.
 */
fun MapSearchViewModel.searchCategory(code: Int) {
    val category = (PlaceCategories.homeCategories + PlaceCategories.categoryGroups.flatMap { (it as CategoryGroup).items })
        .first { (it as CategoryItem).code == code } as CategoryItem
    val title = app.getString(category.nameRes)
    if (code < 0) {
        showList(RootLayer(code, false, 0, null, title, null))
        return
    }
    val common = (stateHolder.flow.value as MainMapUiState).common
    val center = common.cameraPosition?.position ?: common.currentLocation?.let { LngLat(it.longitude, it.latitude) } ?: return
    viewModelScope.launch {
        val found = searchPois(code, center, NEARBY_RADIUS) as? List<*> ?: emptyList<Any>()
        showList(RootLayer(code, false, 0, vms.remoteconfig.SearchResultsDetails(found), title, null))
    }
}

/** The map's list of places (a RootLayer: nearby, a category's, the saved places) as the current screen. */
fun MapSearchViewModel.showList(layer: RootLayer) {
    val state = stateHolder.flow.value as MainMapUiState
    // mask 509 keeps every field but currentScreen
    stateHolder.flow.value = MainMapUiState.copy(state, null, layer, null, false, null, null, null, null, null, 509)
}

private fun MapSearchViewModel.setNearby(nearby: AdConfig) {
    val state = stateHolder.flow.value as MainMapUiState
    // mask 383: every field but nearbyPlaces kept
    stateHolder.flow.value = MainMapUiState.copy(state, null, null, null, false, null, null, null, nearby, null, 383)
}
