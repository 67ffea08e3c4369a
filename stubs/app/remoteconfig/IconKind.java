package app.remoteconfig;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.ne.services.android.navigation.testapp.R;

/**
 * Stand-in for an invented name: a holder of the icons the composables draw, each handed on to the
 * material icons package.
 */
public final class IconKind {
    /** The forward arrow after the onboarding "next" label. */
    public static final ImageVector ARROW = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);
    public static final ImageVector BACK = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    public static final ImageVector back = BACK;
    public static final ImageVector arrowBack = BACK;
    public static final ImageVector CLOSE = CloseKt.getClose(Icons.Filled.INSTANCE);
    public static final ImageVector close = CLOSE;
    public static final ImageVector clear = ClearKt.getClear(Icons.Filled.INSTANCE);
    public static final ImageVector SEARCH = SearchKt.getSearch(Icons.Filled.INSTANCE);
    /** A downloaded region's delete button. */
    public static final ImageVector DELETE = DeleteKt.getDelete(Icons.Filled.INSTANCE);
    /** The place sheet's "no information" row. */
    public static final ImageVector INFO = InfoKt.getInfo(Icons.Filled.INSTANCE);
    /**
     * The onboarding summary's rows (map look, route preferences, offline regions) and the transit
     * map row: the app's drawables of the same icons (read as ints there).
     */
    public static final int MAP = R.drawable.omn_ic_map;
    public static final int ROUTES = R.drawable.omn_ic_directions;
    /** The place sheet's action while a stop is being added (PlaceComposables.iconResFor): the app's add-a-location drawable, as HomeIcons.ADD_PLACE. */
    public static final int ADD_STOP_ICON = R.drawable.omn_ic_add_location_alt;
    /** The result card's second action (SettingsItemContent's trailing button, a start): the navigation icon. */
    public static final int trailing = R.drawable.omn_ic_navigation;
    /** The travel-mode picker's icons (NavigationUiKt, by TransitMode's order): the app's own mode drawables, as HomeIcons names them. */
    public static final int walkIcon = HomeIcons.WALK;
    public static final int driveIcon = HomeIcons.CAR;
    public static final int cycleIcon = HomeIcons.BIKE;
    /** The last manoeuvre's icon in the turn list (NavigationUiKt.turnIconRes, after the turn arrows): the app's flag drawable. */
    public static final int finalManeuverIcon = R.drawable.omn_ic_flag;
    /** NavigationUiKt.transitIconRes: the ferry's icon (TransportType.Ferry) and R8's leftover read of the default (the bus icon). */
    public static final int specialTransitIcon = HomeIcons.FERRY;
    public static final int defaultIcon = R.drawable.omn_ic_directions_bus;
    public static final int OFFLINE = R.drawable.omn_ic_download_for_offline;
    /** The route preference rows' drawables (RoutePreferencesPanel), as the car app's driving options draw them. */
    public static final int HIGHWAY = R.drawable.ic_highway;
    public static final int TOLLS = R.drawable.ic_toll;
    public static final int FERRY = R.drawable.ic_ferry;
    public static final int LIVING_STREET = R.drawable.ic_living_street;
    /** The quick-access menu's compass and community entries (CompassItem, CommunityCategory). */
    public static final int COMPASS = R.drawable.omn_ic_explore;
    /** The compass's sensor card: the field strength and recalibrate tiles. */
    public static final int magneticFieldIcon = R.drawable.omn_ic_explore;
    public static final int recalibrateIcon = R.drawable.omn_ic_refresh;
    /** The share screen's where card: the address and coordinates rows. */
    public static final int locationIcon = R.drawable.omn_ic_location_on;
    public static final int coordinatesIcon = R.drawable.omn_ic_my_location;
    public static final int community = R.drawable.omn_ic_public;
    /** The premium offer's benefit rows (IapComposablesKt.benefitList), one drawable each. */
    public static final int MAP_DOWNLOADS = R.drawable.omn_ic_download_for_offline;
    public static final int FREQUENT_UPDATES = R.drawable.omn_ic_update;
    public static final int WEATHER_ALERTS = R.drawable.omn_ic_thunderstorm;
    public static final int OFFLINE_ANDROID_AUTO = R.drawable.omn_ic_directions_car;
    public static final int NAVIGATION_AVATARS = R.drawable.omn_ic_near_me;
    public static final int AD_FREE = R.drawable.omn_ic_verified;
    /** The icon of an entry that names none of its own (a benefit not listed, the maps API entry). */
    public static final int DEFAULT = R.drawable.omn_ic_check_circle;
    /** The status mark of a loose stop (LocationPinComponents.StatusIcon, LayoutType.LOOSE). */
    public static final int DEFAULT_ICON = R.drawable.omn_ic_check_circle;
    /** The route screen's "choose start" hint button and the transit explore page's load-failure note (ContentLambda18). */
    public static final int hintStartIcon = R.drawable.omn_ic_my_location;
    public static final int exploreFailedIcon = R.drawable.omn_ic_error;
    /** The contribution entry of the quick-access menu. */
    public static final int CONTRIBUTION = R.drawable.omn_ic_add_location_alt;
    /** The quick-access menu's settings entry (SettingsItem): the app's settings drawable, as BenefitIcons. */
    public static final int SETTINGS = R.drawable.ic_settings_24;
    /** A retry button's icon. */
    public static final ImageVector retry = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    public static final ImageVector refresh = retry;
    /** An expandable row's expand button and an error row (ComposableLambda): the app's drawables. */
    public static final int expandIcon = R.drawable.omn_ic_expand_more;
    public static final int errorIcon = R.drawable.omn_ic_error;
    /** The selected mark in a tile's top end corner (ComposeContentLambda5). */
    public static final int badgeIcon = R.drawable.omn_ic_check;
    /** A dropdown's arrow, which its caller rotates when the menu opens (ComposeContentLambda11). */
    public static final ImageVector dropdownArrow = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
    /** The retry button of ComposeLambdaDispatcher3. */
    public static final ImageVector ICON_REFRESH = retry;
    /** The debug settings rows' icon (DebugSettingsScreen). */
    public static final int settingsIcon = R.drawable.omn_ic_tune;
    /** The travel mode of a route's profile (ComposeContentLambda9): car by default. */
    public static final int defaultMode = R.drawable.omn_ic_directions_car;
    public static final int motorcycle = R.drawable.omn_ic_two_wheeler;
    public static final int bicycle = R.drawable.omn_ic_pedal_bike;
    public static final int pedestrian = R.drawable.ic_menu_walkmode;
    /** The premium button's crown (ComposeContentLambda9). */
    public static final int premium = R.drawable.ic_crown_24dp;
    /** The air quality advice rows (ComposeLambdaDispatcher): exercise, sensitive groups, windows, car, mask. */
    public static final int AIR_EXERCISE = R.drawable.omn_ic_fitness_center;
    public static final int AIR_SENSITIVE = R.drawable.omn_ic_pediatrics;
    public static final int AIR_WINDOWS = R.drawable.omn_ic_home;
    public static final int AIR_CAR = R.drawable.omn_ic_directions_car;
    public static final int AIR_MASK = R.drawable.omn_ic_emergency;
    /** The app update prompt (ComposeScreenLambda). */
    public static final int update = R.drawable.omn_ic_update;
    /** A place's opening status row (ContentLambda17). */
    public static final int STATUS = R.drawable.omn_ic_schedule;
    /** The start button's icon (ComposeLambdaDispatcher3). */
    public static final int ICON_START = R.drawable.omn_ic_near_me;
    /** The offline download icon (ContributeScreenLambda). */
    public static final int DOWNLOAD = OFFLINE;

    /** The settings' unit pickers (RecomposeLambda kind 22): distance (the route distance icon) and temperature (the weather icon). */
    public static final int distanceIcon = R.drawable.ic_route_distance;
    public static final int temperatureIcon = R.drawable.omn_ic_thunderstorm;
    /** A downloaded region's mark in the offline regions row: as OFFLINE. */
    public static final int offlineIcon = OFFLINE;

    /** The route preview's "simulate" action (ScreenContentLambda): material's Filled.PlayArrow. */
    public static final ImageVector simulate = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    /** The watch connection row's icon (ScreenContentLambda): the app's wear drawable. */
    public static final int watch = R.drawable.wear_open_app;
    /** R8's leftover read in the watch row (WearConnectionDialogKt.ConnectionStatusRow; the value is not used): as watch. */
    public static final int value = watch;

    private IconKind() {
    }
}
