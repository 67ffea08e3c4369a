package app.remoteconfig;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.InfoKt;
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
    public static final int OFFLINE = R.drawable.omn_ic_download_for_offline;
    /** The route preference rows' drawables (RoutePreferencesPanel), as the car app's driving options draw them. */
    public static final int HIGHWAY = R.drawable.ic_highway;
    public static final int TOLLS = R.drawable.ic_toll;
    public static final int FERRY = R.drawable.ic_ferry;
    public static final int LIVING_STREET = R.drawable.ic_living_street;
    /** The quick-access menu's compass and community entries (CompassItem, CommunityCategory). */
    public static final int COMPASS = R.drawable.omn_ic_explore;
    public static final int community = R.drawable.omn_ic_public;
    /** A retry button's icon. */
    public static final ImageVector retry = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    public static final ImageVector refresh = retry;
    /** The weather screen's "load upcoming weather" button (ComposableContent): the app's refresh drawable. */
    public static final int DEFAULT = R.drawable.omn_ic_refresh;
    /** An expandable row's expand button and an error row (ComposableLambda): the app's drawables. */
    public static final int expandIcon = R.drawable.omn_ic_expand_more;
    public static final int errorIcon = R.drawable.omn_ic_error;
    /** A dropdown's arrow, which its caller rotates when the menu opens (ComposeContentLambda11). */
    public static final ImageVector dropdownArrow = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);

    private IconKind() {
    }
}
