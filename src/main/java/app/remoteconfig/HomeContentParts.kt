package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * Lost lambdas of the main map's home page (HomeScreenKt.HomeContent) and of its search bar
 * (RemoteConfigComposablesKt.SearchBar, TypingHintText), written from their captures and callers.
 * The events the home page sends to the main map's view model are at the end.
 */

/** HomeContent's first effect (kind 7): the home page asks the map for its places and counts. */
class EffectBlock(
    @JvmField val onAction: (Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction(HomeShown)
    }
}

/**
 * HomeContent's clicks (R8's ActionCallback kinds; other classes of the package bear that name):
 * 19 the search bar's voice button, 20 the search bar, 21 and 22 the home and work tiles, 24 the
 * saved tile, 25 add a place, 26 the recent places' "see all", 27 the offline maps card's action,
 * 28 its close.
 */
open class HomeAction(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        onAction(
            when (kind) {
                19 -> VoiceSearchRequest
                20, 26 -> OpenSearchIntent.INSTANCE
                21 -> HomeShortcut(true)
                22 -> HomeShortcut(false)
                24 -> SavedListOpened
                25 -> AddPlaceRequest
                27 -> OfflineMapsAction
                28 -> OfflineCardClosed
                else -> throw IllegalArgumentException("HomeAction kind $kind")
            }
        )
        return Unit
    }
}

/** A category of the home page's row (the row hands its chip; the pairs hold each chip's category) searched around the map. */
class CategoryClickHandler(
    @JvmField val categories: List<*>,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(chip: Any?) {
        val pair = categories.first { (it as ValuePair).second === chip } as ValuePair
        onAction(OnCategoryChanged((pair.first as CategoryItem).code))
    }
}

/** A recent place of the home page picked: the map shows it. */
class RecentPlaceClickHandler(
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val place: RecentPlacesSearchModel,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(RecentPlacePicked(place))
    }
}

/**
 * HomeContent's start-point row (R8's ComposableBlock kind 7; another class of the package bears
 * that name): the route's start point, whose button clears it.
 */
open class StartFromContent(
    @JvmField val kind: Int,
    @JvmField val startFrom: String?,
    @JvmField val onAction: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        HomeScreenKt.StartFromRow(0, startFrom.orEmpty(), composer as Composer, { onAction(StartFromCleared) },
            Modifier)
        return Unit
    }
}

/** HomeContent's nearby places section: NearbyComposables.PlaceCard on the map's nearby state (NearbyParts). */
object HomeSections {
    @JvmStatic
    fun content(nearby: AdConfig?, onAction: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        NearbyComposables.PlaceCard(nearby, onAction, modifier ?: Modifier, composer, 0)
    }
}

/** The nearby state a home page starts with: none looked up. */
object ContentModifierDefaults {
    @JvmField
    val DEFAULT: AdConfig? = NearbyIdle
}

/**
 * HomeContent's transit part: where transit is covered, a row that opens the transit explore (the
 * home transit view model's nearby stops and lines).
 */
object HomeSheet {
    @JvmStatic
    @Composable
    fun content(state: TransitExploreState, expanded: Boolean, onPlace: (Any?) -> Any?, onRide: (Any?, Any?) -> Any?,
            onVehicle: (Any?) -> Any?, onExplore: () -> Any?) {
        TransitRow(state, onExplore)
    }
}

@Composable
private fun TransitRow(state: TransitExploreState, onExplore: () -> Any?) {
    if (state.countries.isNotEmpty() && !state.open) {
        RemoteConfigComposablesKt.ActionRow(R.drawable.omn_ic_directions_bus, AccentColor.Teal,
            stringResource(R.string.home_transit_explore_title), { onExplore(); Unit },
            Modifier, false, currentComposer, 0)
    }
}

/** RemoteConfigComposablesKt.SearchBar's card content (SearchBarCardContent): the hint typed out after its prefix, and the trailing voice button. */
@Composable
fun SearchBarCard(onTrailingClick: () -> Any?, colors: BorderShape, hints: List<*>, hintPrefix: String?,
        text: String) {
    Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.omn_ic_search), null, tint = Color(colors.textSecondary.toULong()))
        // TypingHintText draws without the modifier it is handed: its box takes the room left
        Box(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            RemoteConfigComposablesKt.TypingHintText(hintPrefix.orEmpty(), hints, text, Modifier, currentComposer, 0)
        }
        IconButton(onClick = { onTrailingClick() }) {
            Icon(painterResource(R.drawable.ic_mic_black_24dp), stringResource(com.belrarix.search.ui.R.string.text_speak_now))
        }
    }
}

/** TypingHintText's hint effect: the next hint every few seconds, round and round. */
class HintCycleEffect(
    @JvmField val hints: List<*>,
    @JvmField val current: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var index = 0
        while (hints.isNotEmpty()) {
            delay(3000)
            index = (index + 1) % hints.size
            current.value = hints[index]
        }
    }
}

/** TypingHintText's caret blink (kind 26): shown half of each second, hidden the other half. */
class KeyframesSpecLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?) {
        (config as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
    }
}

/** TypingHintText's caret layer (R8's StateReadLambda kind 7, a name the package gives a reader too): the blink's alpha. */
class CaretAlphaLayer(@JvmField val alpha: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = (alpha.value as Number).toFloat()
        return Unit
    }
}

/** The home page was shown: the map fills in its places and counts. */
object HomeShown : SavedPlacesEvent()

/** The home page's search bar asked for voice search. */
object VoiceSearchRequest : SavedPlacesEvent()

/** The home (home) or work tile picked: the place when it is set, else the search to find it. */
class HomeShortcut(@JvmField val home: Boolean) : SavedPlacesEvent()

/** The saved tile picked: the list of saved places and routes. */
object SavedListOpened : SavedPlacesEvent()

/** Add a place picked: the map's search, to find the place to save. */
object AddPlaceRequest : SavedPlacesEvent()

/** The offline maps card closed: the home page hides it. */
object OfflineCardClosed : SavedPlacesEvent()

/** A recent place picked on the home page. */
class RecentPlacePicked(@JvmField val place: RecentPlacesSearchModel) : SavedPlacesEvent()

/** The route's start point cleared: routes start from the current location again. */
object StartFromCleared : SavedPlacesEvent()
