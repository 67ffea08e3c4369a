/*
 * Builds the home screen with Jetpack Compose and maps place categories to icon resources and
 * accent colours. categoryIcon turns free category text into an icon and colour by whole-word
 * keyword matching through containsAnyKeyword. iconForCode does the same for fixed numeric codes
 * and feeds the category chips. HomeContent lays out one scrolling column: an animated start-from
 * block, a search bar, category chips, a row of four shortcut tiles, the home sheet and sections,
 * up to three recent places and an offline-maps card. The search bar, chip, tile, recent-place and
 * offline-card handlers all take onSearchClick and are remembered in the composition, so they are
 * rebuilt only when onSearchClick reports a change.
 */
package app.remoteconfig;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocal;
import kotlin.collections.EmptyList;

public abstract class HomeScreenKt {
    /**
     * Returns a pair whose first is a boxed drawable id and whose second is an AccentColor. It
     * returns null when the text is null, holds no words or matches no keyword. Groups are tested
     * top to bottom and the first match wins, so specific phrases sit above broad ones. For
     * example, "Fast_Food, Restaurant" becomes " fast food restaurant " and hits the fast-food
     * group before the restaurant group's "food".
     */
    public static final ValuePair categoryIcon(String text) {
        if (text == null) {
            return null;
        }
        // Keywords are matched as whole words: separators become spaces and the text is padded with spaces.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        // The class covers underscore, hyphen, slash, comma and the middle dot. Each becomes a
        // space, so "car_wash", "car-wash" and "car/wash" all read as "car wash".
        Pattern patternCompile = Pattern.compile("[_\\-/,·]");
        String normalized = patternCompile.matcher(lowerCase).replaceAll(" ");
        // Runs of separators or doubled spaces leave blank pieces between them; the loop below
        // drops those so only real words are joined.
        Iterable parts = StringUtils.split(normalized, new String[]{" "}, 0, 6);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                words.add(part);
            }
        }
        // Joins the words with single spaces and adds one space before and after, e.g. [car, wash]
        // gives " car wash ". With no words the result is only padding, which is blank.
        String joined = ListUtils.joinToString(words, " ", " ", " ", null, 56);
        String padded;
        // Input made only of spaces and separators, such as "__/ ,", ends here as null, and
        // categoryIcon returns null before any keyword test.
        if (StringUtils.isBlank(joined)) {
            padded = null;
        } else {
            padded = joined;
        }
        if (padded == null) {
            return null;
        }
        // Charging is tested before fuel, so "charging station" gets the EV icon even if fuel
        // words appear later in the text.
        if (containsAnyKeyword(padded, "charging station", "charging")) {
            return new ValuePair(Integer.valueOf(HomeIcons.EV_STATION), AccentColor.Teal);
        }
        if (containsAnyKeyword(padded, "fuel", "gas station", "petrol")) {
            return new ValuePair(Integer.valueOf(HomeIcons.GAS_STATION), AccentColor.Green);
        }
        // "tea" matches only as a whole word, so " team " or " steak " never picks the cafe icon.
        if (containsAnyKeyword(padded, "cafe", "café", "coffee", "ice cream", "bakery", "tea")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAFE), AccentColor.Brown);
        }
        // Fast food must stay above the restaurant group, whose "food" keyword would otherwise
        // also match " fast food ".
        if (containsAnyKeyword(padded, "fast food")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fastfood), AccentColor.Orange);
        }
        // Matching is by whole word, so "bar" does not match " barber ", which falls through to
        // the beauty group further down.
        if (containsAnyKeyword(padded, "restaurant", "food", "bar", "pub", "beer", "biergarten", "bbq")) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        // Pharmacy sits above the hospital group so a "pharmacy" text that also says "health"
        // still gets the pharmacy icon.
        if (containsAnyKeyword(padded, "pharmacy", "chemist")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PHARMACY), AccentColor.Red);
        }
        // Both "doctor" and "doctors" are listed because a singular keyword never matches its
        // plural under whole-word matching. The same holds for pet/pets, car/cars and
        // toilet/toilets.
        if (containsAnyKeyword(padded, "hospital", "clinic", "doctor", "doctors", "dentist", "health")) {
            return new ValuePair(Integer.valueOf(HomeIcons.HOSPITAL), AccentColor.Red);
        }
        if (containsAnyKeyword(padded, "veterinary", "pet", "pets")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_pets), AccentColor.Brown);
        }
        if (containsAnyKeyword(padded, "atm", "bank", "bureau de change", "money")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BANK), AccentColor.Olive);
        }
        // Multi-word keywords such as "guest house" or "camp site" match only when those words
        // appear next to each other in that order.
        if (containsAnyKeyword(padded, "hotel", "motel", "hostel", "guest house", "lodging", "apartment", "camp site")) {
            return new ValuePair(Integer.valueOf(HomeIcons.HOTEL), AccentColor.Violet);
        }
        if (containsAnyKeyword(padded, "aerodrome", "airport", "airfield")) {
            return new ValuePair(Integer.valueOf(HomeIcons.AIRPORT), AccentColor.Blue);
        }
        // Parking sits above the car groups, so "car park" gives the parking icon rather than the
        // generic car icon. " parking " also never matches the later "park" keyword.
        if (containsAnyKeyword(padded, "parking", "car park")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PARKING), AccentColor.Blue);
        }
        // Repair, wash and motorcycle groups come before the broad car group, so "car repair" and
        // "car wash" keep their own icons instead of the generic car.
        if (containsAnyKeyword(padded, "car repair", "mechanic", "garage", "tyres", "car parts", "auto parts")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAR_REPAIR), AccentColor.Blue);
        }
        if (containsAnyKeyword(padded, "car wash")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_car_wash), AccentColor.Blue);
        }
        if (containsAnyKeyword(padded, "motorcycle", "scooter", "two wheeler")) {
            return new ValuePair(Integer.valueOf(HomeIcons.MOTORCYCLE), AccentColor.Blue);
        }
        // Broad car group. Many of its multi-word keywords also contain the single word "car", so
        // any text with a separate "car" word lands here unless an earlier group matched.
        if (containsAnyKeyword(padded, "car", "cars", "car dealer", "car sales", "car rental", "vehicle", "automobile", "auto")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAR), AccentColor.Blue);
        }
        if (containsAnyKeyword(padded, "taxi")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_taxi), AccentColor.Amber);
        }
        // "cycle" is a whole word here, so " motorcycle " does not reach this group; the
        // motorcycle group above catches it.
        if (containsAnyKeyword(padded, "bicycle", "bike", "cycle")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BIKE), AccentColor.Green);
        }
        // Bus, subway and train groups share Indigo but keep separate drawables; "railway station"
        // is caught by "railway" first in practice since both are tested in one call.
        if (containsAnyKeyword(padded, "bus station", "bus stop", "bus")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_directions_bus), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "subway", "metro")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_subway), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "train station", "railway", "railway station", "train")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_train), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "ferry", "ferry terminal", "harbour", "marina")) {
            return new ValuePair(Integer.valueOf(HomeIcons.FERRY), AccentColor.Blue);
        }
        // Supermarket, convenience, clothing, electronics, hardware, furniture, books and beauty
        // each take a specific icon before the generic shop group below catches "shop", "mall" or
        // "market".
        if (containsAnyKeyword(padded, "supermarket", "grocery", "greengrocer")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_shopping_cart), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "convenience")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_convenience_store), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "clothes", "apparel", "fashion", "boutique", "shoes")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_checkroom), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "electronics", "mobile phone", "computer")) {
            return new ValuePair(Integer.valueOf(HomeIcons.ELECTRONICS), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "hardware", "doityourself", "diy")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_construction), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "furniture")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_weekend), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "books", "stationery")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_auto_stories), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "hairdresser", "beauty", "salon", "barber", "spa", "massage")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_spa), AccentColor.Pink);
        }
        // Catch-all for shops. " supermarket " never matches " market " here, since the keyword
        // needs spaces on both sides.
        if (containsAnyKeyword(padded, "shop", "mall", "department store", "marketplace", "market", "jewelry", "jewellery", "gift")) {
            return new ValuePair(Integer.valueOf(HomeIcons.SHOP), AccentColor.Pink);
        }
        if (containsAnyKeyword(padded, "cinema")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_movie), AccentColor.Cyan);
        }
        if (containsAnyKeyword(padded, "theatre", "theater", "arts centre")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_theater_comedy), AccentColor.Cyan);
        }
        if (containsAnyKeyword(padded, "gym", "fitness", "fitness centre", "sports centre")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fitness_center), AccentColor.Cyan);
        }
        if (containsAnyKeyword(padded, "swimming pool", "swimming", "pool")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_pool), AccentColor.Cyan);
        }
        if (containsAnyKeyword(padded, "beach")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BEACH), AccentColor.Cyan);
        }
        // "theme park" is listed here, above the park group, so theme parks get the attraction
        // icon rather than the park icon.
        if (containsAnyKeyword(padded, "attraction", "museum", "zoo", "theme park", "stadium", "entertainment", "leisure")) {
            return new ValuePair(Integer.valueOf(HomeIcons.ATTRACTION), AccentColor.Cyan);
        }
        if (containsAnyKeyword(padded, "monument", "memorial", "castle", "fort", "ruins", "historic", "archaeological site")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fort), AccentColor.Brown);
        }
        // "waterfall" is matched here; whole-word matching also keeps it out of the "water" group
        // at the end.
        if (containsAnyKeyword(padded, "viewpoint", "peak", "mountain", "hill", "waterfall")) {
            return new ValuePair(Integer.valueOf(HomeIcons.VIEWPOINT), AccentColor.Green);
        }
        if (containsAnyKeyword(padded, "park", "garden", "playground")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PARK), AccentColor.Green);
        }
        // Mosque is tested before the general worship group so it keeps its own icon and Green
        // instead of the city icon and Amber.
        if (containsAnyKeyword(padded, "mosque", "muslim")) {
            return new ValuePair(Integer.valueOf(HomeIcons.MOSQUE), AccentColor.Green);
        }
        if (containsAnyKeyword(padded, "place of worship", "temple", "church", "hindu", "christian", "worship")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_location_city), AccentColor.Amber);
        }
        if (containsAnyKeyword(padded, "police")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_police), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "fire station")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_emergency), AccentColor.Red);
        }
        if (containsAnyKeyword(padded, "school", "college", "university", "kindergarten")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_school), AccentColor.Indigo);
        }
        // Library reuses the drawable of the books/stationery group, but with Indigo instead of
        // Pink.
        boolean isLibrary = containsAnyKeyword(padded, "library");
        Integer booksIcon = Integer.valueOf(R.drawable.omn_ic_auto_stories);
        if (isLibrary) {
            return new ValuePair(booksIcon, AccentColor.Indigo);
        }
        // Post office is tested before the "office" keyword of the work group, so " post office "
        // gets the post icon.
        if (containsAnyKeyword(padded, "post office", "post box", "courier")) {
            return new ValuePair(Integer.valueOf(HomeIcons.POST_OFFICE), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "town hall", "townhall", "government", "courthouse", "embassy", "community centre")) {
            return new ValuePair(Integer.valueOf(HomeIcons.GOVERNMENT), AccentColor.Indigo);
        }
        // Only texts that passed every group above reach "office", so government and post offices
        // are already handled.
        if (containsAnyKeyword(padded, "office", "company", "coworking", "industrial")) {
            return new ValuePair(Integer.valueOf(HomeIcons.WORK), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "warehouse", "logistics")) {
            return new ValuePair(Integer.valueOf(HomeIcons.WAREHOUSE), AccentColor.Indigo);
        }
        if (containsAnyKeyword(padded, "toilets", "toilet")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_wc), AccentColor.Blue);
        }
        // Last group: "drinking water" and any remaining separate word "water" get the water-drop
        // icon.
        if (containsAnyKeyword(padded, "drinking water", "water")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_water_drop), AccentColor.Blue);
        }
        // No group matched. Callers receive null and must cope with a missing icon and colour.
        return null;
    }

    /**
     * Expects padded to be lowercased and padded with single spaces at both ends, as categoryIcon
     * builds it. Keywords must be lowercase and single-spaced, because the comparison is
     * case-sensitive. An empty keyword list returns false.
     */
    public static final boolean containsAnyKeyword(String padded, String... keywords) {
        for (String keyword : keywords) {
            // Wrapping the keyword in spaces turns the substring test into a whole-word or
            // whole-phrase test: " pub bar " contains " bar " while " barber " does not. Since
            // padded has single spaces between words, a multi-word keyword must appear as
            // consecutive words.
            if (StringUtils.contains(padded, " " + keyword + " ", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps fixed codes to an icon and colour. 0 and 10 share the restaurant icon, 34 and 40 share
     * hospital, and 32 is bank. Any other code gives DEFAULT_PLACE with a null colour, which the
     * category list passes into its Chip as null.
     */
    public static final ValuePair iconForCode(int code) {
        // Codes are tested one after another; every result has a boxed drawable id as first, and
        // second is an AccentColor except in the final default case.
        if (code == 0) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        if (code == 7) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAFE), AccentColor.Brown);
        }
        if (code == 10) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        if (code == 27) {
            return new ValuePair(Integer.valueOf(HomeIcons.EV_STATION), AccentColor.Teal);
        }
        if (code == 28) {
            return new ValuePair(Integer.valueOf(HomeIcons.GAS_STATION), AccentColor.Green);
        }
        // Code 32 skips the nested block and reaches the bank return at the end. Codes 34 and 40
        // skip only the inner block and reach the hospital return.
        if (code != 32) {
            if (code != 34 && code != 40) {
                if (code == 71) {
                    return new ValuePair(Integer.valueOf(HomeIcons.AIRPORT), AccentColor.Blue);
                }
                if (code == 183) {
                    return new ValuePair(Integer.valueOf(HomeIcons.ATTRACTION), AccentColor.Cyan);
                }
                if (code == 216) {
                    return new ValuePair(Integer.valueOf(HomeIcons.GOVERNMENT), AccentColor.Indigo);
                }
                if (code == 309) {
                    return new ValuePair(Integer.valueOf(HomeIcons.SHOP), AccentColor.Pink);
                }
                if (code == 1003) {
                    return new ValuePair(Integer.valueOf(HomeIcons.HOTEL), AccentColor.Violet);
                }
                return new ValuePair(Integer.valueOf(HomeIcons.DEFAULT_PLACE), null);
            }
            return new ValuePair(Integer.valueOf(HomeIcons.HOSPITAL), AccentColor.Red);
        }
        return new ValuePair(Integer.valueOf(HomeIcons.BANK), AccentColor.Olive);
    }

    /**
     * Composable for the whole home screen. onSearchClick is required; the next nine parameters
     * may be left at their defaults, which i2 marks bit by bit from 0x2 for modifier to 0x200 for
     * startFromText. Defaults are ContentModifierDefaults.DEFAULT, a new HomeUiState and
     * TransitExploreState, false, remembered no-op lambdas for the four sheet callbacks, and a
     * null start-from text. composer, i and i2 are the extra arguments the Compose runtime passes.
     */
    public static final void HomeContent(Function1 onSearchClick, AdConfig modifier, HomeUiState uiState, TransitExploreState sheetState, boolean isSystemSheetExpanded, Function1 onAddPlaceClick, Function2 onNavigateToFullMap, Function1 onRecentPlaceClick, Function0 onOpenSettings, String startFromText, Composer composer, int i, int i2) {
        // The node setters and start alignment are fetched once and reused for the outer column,
        // the tile row and the recents column.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Composer composerImpl = composer;
        // The group key must stay fixed across recompositions. endRestartGroup at the end closes
        // this group and returns the scope used to re-run the function.
        composerImpl.startRestartGroup(-1131217907);
        // Change flags: two bits per parameter, i2 marks parameters left at their defaults.
        int flags1;
        // When the caller already set onSearchClick's bits they are kept. Otherwise
        // changedInstance compares it with the value stored last time, giving 4 when it differs
        // and 2 when it is the same.
        if ((i & 6) == 0) {
            flags1 = (composerImpl.changedInstance(onSearchClick) ? 4 : 2) | i;
        } else {
            flags1 = i;
        }
        int modifierDefault = i2 & 2;
        // modifier's flags land at bits 4-6, uiState's at 7-9 and sheetState's at 10-12. A
        // defaulted modifier gets 0x30; a defaulted uiState or sheetState gets 128 or 1024, the
        // "same" bit of its slot. Bits 0x40, 0x200 and 0x1000 of i choose changedInstance over
        // changed.
        int flags2 = (modifierDefault != 0 ? flags1 | 0x30 : flags1 | (((i & 0x40) == 0 ? composerImpl.changed(modifier) : composerImpl.changedInstance(modifier)) ? 32 : 16))
                | ((i2 & 4) == 0 && ((i & 0x200) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 256 : 128)
                | ((i2 & 8) == 0 && ((i & 0x1000) == 0 ? composerImpl.changed(sheetState) : composerImpl.changedInstance(sheetState)) ? 2048 : 1024);
        // The remaining six parameters follow the same scheme from bits 13-15 up to 28-30. A
        // defaulted one gets both low bits of its slot, e.g. 0x6000 for isSystemSheetExpanded and
        // 0x30000000 for startFromText.
        int expandedDefault = i2 & 0x10;
        int flags3;
        if (expandedDefault != 0) {
            flags3 = flags2 | 0x6000;
        } else {
            flags3 = flags2 | (composerImpl.changed(isSystemSheetExpanded) ? 16384 : 8192);
        }
        int addPlaceDefault = i2 & 0x20;
        int flags4;
        if (addPlaceDefault != 0) {
            flags4 = flags3 | 0x30000;
        } else {
            flags4 = flags3 | (composerImpl.changedInstance(onAddPlaceClick) ? 131072 : 65536);
        }
        int fullMapDefault = i2 & 0x40;
        int flags5;
        if (fullMapDefault != 0) {
            flags5 = flags4 | 0x180000;
        } else {
            flags5 = flags4 | (composerImpl.changedInstance(onNavigateToFullMap) ? 1048576 : 524288);
        }
        int recentClickDefault = i2 & 0x80;
        int flags6;
        if (recentClickDefault != 0) {
            flags6 = flags5 | 0xc00000;
        } else {
            flags6 = flags5 | (composerImpl.changedInstance(onRecentPlaceClick) ? 8388608 : 4194304);
        }
        int settingsDefault = i2 & 0x100;
        int flags7;
        if (settingsDefault != 0) {
            flags7 = flags6 | 0x6000000;
        } else {
            flags7 = flags6 | (composerImpl.changedInstance(onOpenSettings) ? 67108864 : 33554432);
        }
        int startFromDefault = i2 & 0x200;
        int dirty;
        if (startFromDefault != 0) {
            dirty = flags7 | 0x30000000;
        } else {
            dirty = flags7 | (composerImpl.changed(startFromText) ? 536870912 : 268435456);
        }
        AdConfig resolvedModifier;
        HomeUiState resolvedUiState;
        Function2 resolvedFullMap;
        TransitExploreState resolvedSheetState;
        Function1 resolvedRecentClick;
        String resolvedStartFrom;
        Function0 resolvedSettings;
        Function1 resolvedAddPlace;
        // 0x12492493 selects bit 0 and the lowest bit of each of the ten slots (1, 4, 7 ... 28);
        // 306783378 is 0x12492492, the same bits without bit 0. The first argument is therefore
        // true when any parameter lacks its "same" bit or recomposition is forced through bit 0.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The startDefaults/endDefaults pair brackets default evaluation so a restart can skip
            // it and reuse the values resolved the last time.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 0 of i with valid defaults marks a restart. The values passed in are those the
            // restart lambda captured after resolution, so they are used as they are, and no
            // default is recomputed.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // A defaulted uiState still has its change bits cleared, matching what the
                // first-time path does.
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedModifier = modifier;
                resolvedSheetState = sheetState;
                resolvedAddPlace = onAddPlaceClick;
                resolvedFullMap = onNavigateToFullMap;
                resolvedRecentClick = onRecentPlaceClick;
                resolvedSettings = onOpenSettings;
                dirty = (i2 & 8) != 0 ? dirty & ~0x1c00 : dirty;
                resolvedUiState = uiState;
                resolvedStartFrom = startFromText;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = ContentModifierDefaults.DEFAULT;
                } else {
                    resolvedModifier = modifier;
                }
                if ((i2 & 4) != 0) {
                    // The fresh HomeUiState is not remembered. Clearing 0x380 removes the "same"
                    // mark set above, so its slot no longer claims the value is unchanged.
                    resolvedUiState = new HomeUiState();
                    dirty &= ~0x380;
                } else {
                    resolvedUiState = uiState;
                }
                if ((i2 & 8) != 0) {
                    resolvedSheetState = new TransitExploreState();
                    dirty &= ~0x1c00;
                } else {
                    resolvedSheetState = sheetState;
                }
                if (expandedDefault != 0) {
                    // With the default, the sheet is treated as not expanded by the system.
                    isSystemSheetExpanded = false;
                }
                if (addPlaceDefault != 0) {
                    // Each defaulted callback is a no-op lambda stored in the slot table. The same
                    // instance comes back on later compositions, so HomeSheet sees a stable
                    // argument.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = (Function1) place -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedAddPlace = (Function1) remembered;
                } else {
                    resolvedAddPlace = onAddPlaceClick;
                }
                if (fullMapDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = (Function2) (first, second) -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedFullMap = (Function2) remembered;
                } else {
                    resolvedFullMap = onNavigateToFullMap;
                }
                if (recentClickDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = (Function1) place -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedRecentClick = (Function1) remembered;
                } else {
                    resolvedRecentClick = onRecentPlaceClick;
                }
                if (settingsDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = (Function0) () -> Unit.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedSettings = (Function0) remembered;
                } else {
                    resolvedSettings = onOpenSettings;
                }
                if (startFromDefault != 0) {
                    // A null start-from text hides the start-from block, uses the generic search
                    // hint and shows the suggestion list.
                    resolvedStartFrom = null;
                } else {
                    resolvedStartFrom = startFromText;
                }
            }
            composerImpl.endDefaults();
            // A value of 4 means onSearchClick was reported as changed. Every remembered handler
            // below is rebuilt then, or when its slot is still empty on first composition.
            int searchFlags = dirty & 0xe;
            boolean effectKeyChanged = searchFlags == 4;
            Object effectValue = composerImpl.rememberedValue();
            if (effectKeyChanged || effectValue == empty) {
                // The effect block captures onSearchClick and is cached until onSearchClick
                // changes.
                effectValue = new EffectBlock(onSearchClick, null, 7);
                composerImpl.updateRememberedValue(effectValue);
            }
            Function2 effectBlock = (Function2) effectValue;
            // The effect is keyed on the constant Unit.INSTANCE rather than on the block, so a
            // rebuilt block is not itself used as a key.
            StringResources.launchedEffect(Unit.INSTANCE, composerImpl, effectBlock);
            // The category list is rebuilt when the Context instance changes, since its labels
            // come from context.getString.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object categoriesValue = composerImpl.rememberedValue();
            if (contextChanged || categoriesValue == empty) {
                Iterable categories = PlaceCategories.homeCategories;
                ArrayList categoryPairs = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
                for (CategoryItem category : (Iterable<CategoryItem>) categories) {
                    // An unmapped category code gives the default place icon, and its Chip
                    // receives a null colour.
                    ValuePair icon = iconForCode(category.code);
                    int iconRes = ((Number) icon.first).intValue();
                    AccentColor categoryColor = (AccentColor) icon.second;
                    Chip item = new Chip(iconRes, context.getString(category.nameRes), categoryColor);
                    // Each pair keeps the category beside its Chip. The click handler
                    // receives the pairs, while the row receives only the items.
                    categoryPairs.add(new ValuePair(category, item));
                }
                composerImpl.updateRememberedValue(categoryPairs);
                categoriesValue = categoryPairs;
            }
            // The remembered (CategoryItem, Chip) list is reused on every composition until the
            // context changes.
            List categoryList = (List) categoriesValue;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The outer column fills the width, scrolls vertically with a remembered scroll state
            // and is padded by the system-bar insets.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(PaddingUtils.fillMaxWidth(root, 1.0F), ScrollModifiers.rememberScrollState(composerImpl), true);
            Modifier columnModifier = Paddings.padding(WindowInsetsPaddingKt.windowInsetsPadding(scrollModifier, WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // Emits the outer column node: created while the composer is inserting, reused
            // otherwise. Its measure policy, composition locals, key hash and modifier are then
            // set. The node stays open until the endNode at the end of the body, so every later
            // child is placed inside it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(localMap, composerImpl, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(materialized, composerImpl, setModifier);
            // The start-from block animates in when a start-from text is present and out when it
            // becomes null. Its content captures both the text and onSearchClick.
            boolean hasStartFrom = resolvedStartFrom != null;
            androidx.compose.runtime.internal.ComposableLambda startFromContent = IntUtils.composableLambda(-1053150501, new ComposableBlock(7, resolvedStartFrom, onSearchClick), composerImpl);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, hasStartFrom, null, null, null, null, (kotlin.jvm.functions.Function3) startFromContent, composerImpl, 1572870, 30);
            // With a start-from text the bar shows the start_from_where_to hint; otherwise it
            // shows the generic search hint.
            String hint = ResourceStrings.string(composerImpl, resolvedStartFrom != null ? R.string.start_from_where_to : R.string.text_SearchHint);
            List suggestions;
            // Each branch opens a replace group with its own key, so switching between them swaps
            // slot-table content instead of reading the other branch's remembered values. The
            // empty group keeps both branches structured alike.
            if (resolvedStartFrom != null) {
                composerImpl.startReplaceGroup(1130340878);
                composerImpl.endReplaceGroup();
                suggestions = EmptyList.INSTANCE;
            } else {
                composerImpl.startReplaceGroup(1130342923);
                suggestions = ArrayUtils.toList(ResourceStrings.stringArray(composerImpl, R.array.home_search_hints));
                composerImpl.endReplaceGroup();
            }
            // A trailing space is appended to the home_search_for text before it reaches the
            // search bar.
            String searchPrefix = ResourceStrings.string(composerImpl, R.string.home_search_for) + " ";
            composerImpl.startReplaceGroup(681039373);
            boolean searchClickChanged = searchFlags == 4;
            Object searchClickValue = composerImpl.rememberedValue();
            if (searchClickChanged || searchClickValue == empty) {
                // Kind 19 goes to SearchBar as its last callback and kind 20 as its second
                // argument. Each is cached in its own slot and both wrap onSearchClick.
                searchClickValue = new ActionCallback(19, onSearchClick);
                composerImpl.updateRememberedValue(searchClickValue);
            }
            Function0 onSearchBarClick = (Function0) searchClickValue;
            composerImpl.endReplaceGroup();
            Modifier searchBarModifier = Paddings.paddingSymmetricDefaults(root, 16.0F, 0.0F, 2);
            boolean searchActionChanged = searchFlags == 4;
            Object searchActionValue = composerImpl.rememberedValue();
            if (searchActionChanged || searchActionValue == empty) {
                searchActionValue = new ActionCallback(20, onSearchClick);
                composerImpl.updateRememberedValue(searchActionValue);
            }
            RemoteConfigComposablesKt.SearchBar(hint, (Function0) searchActionValue, searchBarModifier, suggestions, searchPrefix, onSearchBarClick, 0L, composerImpl, 0);
            // Leaves 12 of vertical space between the search bar and the category chips.
            Spacers.spacer(composerImpl, PaddingUtils.height(root, 12.0F));
            // Only the Chip half of each pair goes to the chip list. This list is rebuilt each
            // composition but holds the same remembered Chip objects.
            ArrayList categoryItems = new ArrayList<>(CollectionUtils.sizeOrDefault(categoryList, 10));
            Iterator iterator = categoryList.iterator();
            while (iterator.hasNext()) {
                categoryItems.add((Chip) ((ValuePair) iterator.next()).second);
            }
            // The handler needs the whole pair list, so it is rebuilt when either the list
            // instance or onSearchClick changes. The non-short-circuit | makes changedInstance run
            // every time, keeping the order of slot reads the same on each composition.
            boolean categoriesChanged = composerImpl.changedInstance(categoryList) | searchFlags == 4;
            Object categoryClickValue = composerImpl.rememberedValue();
            if (categoriesChanged || categoryClickValue == empty) {
                categoryClickValue = new CategoryClickHandler(categoryList, onSearchClick, 0);
                composerImpl.updateRememberedValue(categoryClickValue);
            }
            RemoteConfigComposablesKt.ItemList(categoryItems, (Function1) categoryClickValue, null, null, composerImpl, 0);
            String notSet = ResourceStrings.string(composerImpl, R.string.search_sheet_shortcut_not_set);
            // The shortcut row spans the full width with 8 between tiles. Each of its four tiles
            // gets weight 1, so they split the width equally.
            Modifier shortcutsModifier = Paddings.padding(PaddingUtils.fillMaxWidth(root, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, shortcutsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocalMap, composerImpl, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            int homeIcon = HomeIcons.HOME;
            String homeLabel = ResourceStrings.string(composerImpl, com.belrarix.auto.common.R.string.home);
            boolean homeClickChanged = searchFlags == 4;
            Object homeClickValue = composerImpl.rememberedValue();
            if (homeClickChanged || homeClickValue == empty) {
                homeClickValue = new ActionCallback(21, onSearchClick);
                composerImpl.updateRememberedValue(homeClickValue);
            }
            Function0 onHomeClick = (Function0) homeClickValue;
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier homeModifier = rowScope.weight(root, 1.0F, true);
            // uiState fields are read once here. recentPlaces and offlineMapsCount are used only
            // after the row closes.
            SavePlacesModel homePlace = resolvedUiState.homePlace;
            int offlineMapsCount = resolvedUiState.offlineMapsCount;
            Collection recentPlaces = resolvedUiState.recentPlaces;
            // Prefers a non-blank address, then the name; unset shortcuts show the "not set" text.
            String address;
            // Example: an address of "  " is blank and becomes null, so the tile shows the place's
            // name. With both address and name null, the tile shows an empty string rather than
            // the not-set text.
            homeAddress:
            {
                if (homePlace != null) {
                    address = homePlace.getADDRESS();
                    if (address != null) {
                        if (StringUtils.isBlank(address)) {
                            address = null;
                        }
                        if (address != null) {
                            break homeAddress;
                        }
                    }
                    address = homePlace.getNAME();
                    if (address == null) {
                        address = "";
                    }
                } else {
                    address = notSet;
                }
            }
            // Home uses Blue; the work, saved and add-place tiles below use Amber, Red and no
            // accent.
            RemoteConfigComposablesKt.TileCard(homeIcon, 196608, 0, homeLabel, address, composerImpl, onHomeClick, homeModifier, AccentColor.Blue);
            int workIcon = HomeIcons.WORK;
            String workLabel = ResourceStrings.string(composerImpl, com.belrarix.auto.common.R.string.work);
            boolean workClickChanged = searchFlags == 4;
            Object workClickValue = composerImpl.rememberedValue();
            if (workClickChanged || workClickValue == empty) {
                workClickValue = new ActionCallback(22, onSearchClick);
                composerImpl.updateRememberedValue(workClickValue);
            }
            Function0 onWorkClick = (Function0) workClickValue;
            Modifier workModifier = rowScope.weight(root, 1.0F, true);
            SavePlacesModel workPlace = resolvedUiState.workPlace;
            // notSet is reused as the work tile's text. When workPlace is null it keeps the "not
            // set" string; otherwise it takes the address or the name exactly as for home.
            workAddress:
            {
                if (workPlace != null) {
                    notSet = workPlace.getADDRESS();
                    if (notSet != null) {
                        if (StringUtils.isBlank(notSet)) {
                            notSet = null;
                        }
                        if (notSet != null) {
                            break workAddress;
                        }
                    }
                    notSet = workPlace.getNAME();
                    if (notSet == null) {
                        notSet = "";
                    }
                }
            }
            RemoteConfigComposablesKt.TileCard(workIcon, 196608, 0, workLabel, notSet, composerImpl, onWorkClick, workModifier, AccentColor.Amber);
            int savedIcon = HomeIcons.SAVED;
            String savedLabel = ResourceStrings.string(composerImpl, R.string.saved);
            boolean savedClickChanged = searchFlags == 4;
            Object savedClickValue = composerImpl.rememberedValue();
            if (savedClickChanged || savedClickValue == empty) {
                savedClickValue = new ActionCallback(24, onSearchClick);
                composerImpl.updateRememberedValue(savedClickValue);
            }
            Function0 onSavedClick = (Function0) savedClickValue;
            Modifier savedModifier = rowScope.weight(root, 1.0F, true);
            int savedPlaces = resolvedUiState.savedPlacesCount;
            int savedRoutes = resolvedUiState.savedRoutesCount;
            String savedDetail;
            // Places 3, routes 0 gives the places plural for 3; with both at 0 this branch also
            // runs and gives the places plural for 0. Places 0, routes 2 gives the routes plural.
            // Places 2, routes 3 gives home_saved_items with the sum 5.
            if (savedRoutes == 0) {
                composerImpl.startReplaceGroup(-1318303201);
                savedDetail = ResourceStrings.plural(R.plurals.home_saved_places, savedPlaces, new Object[]{savedPlaces}, composerImpl);
                composerImpl.endReplaceGroup();
            } else if (savedPlaces == 0) {
                composerImpl.startReplaceGroup(-1318300481);
                savedDetail = ResourceStrings.plural(R.plurals.home_saved_routes, savedRoutes, new Object[]{savedRoutes}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1318297992);
                savedDetail = ResourceStrings.formatted(R.string.home_saved_items, new Object[]{savedPlaces + savedRoutes}, composerImpl);
                composerImpl.endReplaceGroup();
            }
            RemoteConfigComposablesKt.TileCard(savedIcon, 196608, 0, savedLabel, savedDetail, composerImpl, onSavedClick, savedModifier, AccentColor.Red);
            int addPlaceIcon = HomeIcons.ADD_PLACE;
            String addPlaceLabel = ResourceStrings.string(composerImpl, R.string.home_add_place);
            boolean addClickChanged = searchFlags == 4;
            Object addClickValue = composerImpl.rememberedValue();
            if (addClickChanged || addClickValue == empty) {
                addClickValue = new ActionCallback(25, onSearchClick);
                composerImpl.updateRememberedValue(addClickValue);
            }
            Function0 onAddClick = (Function0) addClickValue;
            Modifier addPlaceModifier = rowScope.weight(root, 1.0F, true);
            // The add-place tile's click is kind 25 over onSearchClick, while resolvedAddPlace is
            // passed only to HomeSheet. This tile passes 0 and 32 where the other tiles pass
            // 196608 and 0, and it has no accent colour.
            RemoteConfigComposablesKt.TileCard(addPlaceIcon, 0, 32, addPlaceLabel, ResourceStrings.string(composerImpl, R.string.home_add_place_detail), composerImpl, onAddClick, addPlaceModifier, null);
            // Closes the shortcut row; the outer column is still open.
            composerImpl.endNode();
            // Shifting right by 9 moves sheetState's bits from 10-12 to 1-3, the slot of
            // HomeSheet's first argument. The next five masks carry the expanded flag and the four
            // sheet callbacks into slots 2 to 6 in the same order as the call's arguments.
            int sheetFlags = dirty >> 9;
            HomeSheet.content(resolvedSheetState, isSystemSheetExpanded, resolvedAddPlace, resolvedFullMap, resolvedRecentClick, resolvedSettings, composerImpl,
                    sheetFlags & 0x70000 | (sheetFlags & 0xe | 8 | sheetFlags & 0x70 | sheetFlags & 0x380 | sheetFlags & 0x1c00 | 0xe000 & sheetFlags));
            // dirty >> 3 & 0xe moves modifier's bits (4-6) into slot 1-3, and dirty << 3 & 0x70
            // moves onSearchClick's bits (1-3) into 4-6, matching the order of the two arguments.
            HomeSections.content(resolvedModifier, onSearchClick, null, composerImpl, 8 | dirty >> 3 & 0xe | dirty << 3 & 0x70);
            // The recents section and its header appear only when uiState has at least one recent
            // place; the empty replace group keeps the slot layout aligned otherwise.
            if (!recentPlaces.isEmpty()) {
                composerImpl.startReplaceGroup(683672296);
                // At most the first three recent places are shown. The header's action is kind 26
                // over onSearchClick.
                List shownRecents = ListUtils.take(recentPlaces, 3);
                String recentTitle = ResourceStrings.string(composerImpl, R.string.home_recent);
                String seeAllLabel = ResourceStrings.string(composerImpl, R.string.nearby_see_all);
                boolean seeAllChanged = searchFlags == 4;
                Object seeAllValue = composerImpl.rememberedValue();
                if (seeAllChanged || seeAllValue == empty) {
                    seeAllValue = new ActionCallback(26, onSearchClick);
                    composerImpl.updateRememberedValue(seeAllValue);
                }
                RemoteConfigComposables.sectionHeader(0, 2, recentTitle, seeAllLabel, composerImpl, (Function0) seeAllValue, null);
                Modifier recentModifier = Paddings.paddingSymmetricDefaults(root, 16.0F, 0.0F, 2);
                // The recents column stacks items with 2 between them and is padded by 16
                // horizontally like the search bar.
                MeasurePolicy recentPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0F), start, composerImpl, 0);
                int recentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap recentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier recentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, recentModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(recentPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(recentLocalMap, composerImpl, setLocalMap);
                StringBuilderUtils.setCompositeKeyHash(recentKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(recentMaterialized, composerImpl, setModifier);
                composerImpl.startReplaceGroup(-1993936357);
                Iterator recentIterator = shownRecents.iterator();
                int index = 0;
                while (recentIterator.hasNext()) {
                    Object next = recentIterator.next();
                    int nextIndex = index + 1;
                    // Guards against the index wrapping negative; with at most three items it
                    // stays between 0 and 2.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    RecentPlacesSearchModel model = (RecentPlacesSearchModel) next;
                    int recentIcon = HomeIcons.RECENT;
                    String name = model.getNAME();
                    // A missing name is passed as an empty string so the list item always gets
                    // text.
                    if (name == null) {
                        name = "";
                    }
                    String recentAddress = model.getADDRESS();
                    // A blank address is passed as null rather than as blank text.
                    if (recentAddress == null || StringUtils.isBlank(recentAddress)) {
                        recentAddress = null;
                    }
                    // index and size give each item its position among the shown recents, e.g. 0
                    // of 3 for the first and 2 of 3 for the last.
                    int size = shownRecents.size();
                    // Each handler is keyed on its model as well as onSearchClick. Slots are
                    // positional inside the loop's group, so entry n is rebuilt when the model at
                    // position n changes.
                    boolean recentChanged = searchFlags == 4 | composerImpl.changedInstance(model);
                    Object recentClickValue = composerImpl.rememberedValue();
                    if (recentChanged || recentClickValue == empty) {
                        recentClickValue = new RecentPlaceClickHandler(onSearchClick, model, 0);
                        composerImpl.updateRememberedValue(recentClickValue);
                    }
                    RemoteConfigComposablesKt.SettingsListItem(recentIcon, name, recentAddress, index, size, (Function0) recentClickValue, null, null, null, composerImpl, 0, 448);
                    index = nextIndex;
                }
                StringBuilderUtils.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(684647711);
                composerImpl.endReplaceGroup();
            }
            // The offline card shows unless uiState reports offlineCardHidden; its hidden branch
            // is an empty replace group.
            if (!resolvedUiState.offlineCardHidden) {
                composerImpl.startReplaceGroup(684796015);
                // With 2 offline maps the card uses text_title_OfflineMaps, the plural detail for
                // 2 and the manage action. With 0 it uses home_offline_title, the fixed
                // home_offline_detail and the download action.
                boolean hasOfflineMaps = offlineMapsCount > 0;
                String offlineTitle = ResourceStrings.string(composerImpl, hasOfflineMaps ? R.string.text_title_OfflineMaps : R.string.home_offline_title);
                String offlineDetail;
                if (hasOfflineMaps) {
                    composerImpl.startReplaceGroup(685005048);
                    offlineDetail = ResourceStrings.plural(R.plurals.home_offline_maps_count, offlineMapsCount, new Object[]{offlineMapsCount}, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(685143339);
                    offlineDetail = ResourceStrings.string(composerImpl, R.string.home_offline_detail);
                    composerImpl.endReplaceGroup();
                }
                String offlineAction = ResourceStrings.string(composerImpl, hasOfflineMaps ? R.string.home_offline_manage : R.string.home_offline_download);
                boolean offlineActionChanged = searchFlags == 4;
                Object offlineActionValue = composerImpl.rememberedValue();
                if (offlineActionChanged || offlineActionValue == empty) {
                    offlineActionValue = new ActionCallback(27, onSearchClick);
                    composerImpl.updateRememberedValue(offlineActionValue);
                }
                Function0 onOfflineAction = (Function0) offlineActionValue;
                boolean offlineCloseChanged = searchFlags == 4;
                Object offlineCloseValue = composerImpl.rememberedValue();
                if (offlineCloseChanged || offlineCloseValue == empty) {
                    // The close handler is kind 28 and the action is kind 27, both over
                    // onSearchClick, each cached in its own slot.
                    offlineCloseValue = new ActionCallback(28, onSearchClick);
                    composerImpl.updateRememberedValue(offlineCloseValue);
                }
                RemoteConfigComposablesKt.HighlightCard(offlineTitle, offlineDetail, offlineAction, onOfflineAction, (Function0) offlineCloseValue, ResourceStrings.string(composerImpl, R.string.home_offline_close),
                        Paddings.padding(root, 16.0F, 24.0F, 16.0F, 0.0F, 8), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(685703199);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer scrolling column opened above.
            composerImpl.endNode();
        } else {
            // Skipped: nothing is emitted and the earlier output stays. The resolved variables
            // take the inputs only so the restart lambda below has values to pass.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSheetState = sheetState;
            resolvedAddPlace = onAddPlaceClick;
            resolvedFullMap = onNavigateToFullMap;
            resolvedRecentClick = onRecentPlaceClick;
            resolvedSettings = onOpenSettings;
            resolvedStartFrom = startFromText;
            resolvedUiState = uiState;
        }
        // When the scope is non-null, the lambda re-runs HomeContent with the resolved values and
        // i | 1, whose bit 0 forces execution. i2 still records which parameters were defaulted,
        // and the restart path at the top reuses the passed values.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            { final var a0 = onSearchClick; final var a1 = resolvedModifier; final var a2 = resolvedUiState; final var a3 = resolvedSheetState; final var a4 = isSystemSheetExpanded; final var a5 = resolvedAddPlace; final var a6 = resolvedFullMap; final var a7 = resolvedRecentClick; final var a8 = resolvedSettings; final var a9 = resolvedStartFrom; final var a10 = i; final var a11 = i2; restartScope.updateScope((c, ch) -> { HomeContent(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, c, ComposeUtils.updateChangedFlags(a10 | 1), a11); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Row with a location icon, a label above startFromText, and an icon button that calls
     * onClick. The flag int comes first here, and startFromText, onClick and modifier use bits
     * 1-3, 4-6 and 7-9.
     */
    public static final void StartFromRow(int i, String startFromText, Composer composer, Function0 onClick, Modifier modifier) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1620737969);
        // No parameter has a default. Each flag is computed from the composer, and the caller's
        // bits in i are or-ed in.
        int dirty = i | (composerImpl.changed(startFromText) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92. The body is skipped only when all
        // three parameters are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The caller's modifier is extended to full width before the row is built on it.
            Modifier rowModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are packed from the start and centred vertically, so the icon, text column
            // and button line up on one axis.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHashValue, composerImpl, setKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, composerImpl, setModifier);
            int omn_ic_location_on = R.drawable.omn_ic_location_on;
            // The pin icon is sized 20 and tinted with a fixed ARGB colour rather than a theme
            // colour.
            long iconColor = ColorKt.Color(4292935697L);
            IconViews.icon(omn_ic_location_on, null, PaddingUtils.size(EmptyModifier.INSTANCE, 20.0F), iconColor, composerImpl, 3504, 0);
            // Weight 1 with fill lets the text column take the width left after the icon and the
            // button, plus padding of 12.
            Modifier textColumnModifier = Paddings.padding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(columnLocalMap, composerImpl, setLocalMap);
            StringBuilderUtils.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(columnMaterialized, composerImpl, setModifier);
            String label = ResourceStrings.string(composerImpl, R.string.start_from_label);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
            // The label uses the theme's secondary text colour and label style, both read from
            // LOCAL_THEME.
            TextComposables.text(label, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            // startFromText uses the theme's body style. dirty & 0xe forwards its change bits into
            // the first slot of the text call.
            TextComposables.text(startFromText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle, composerImpl, dirty & 0xe, 24960,
                    110590);
            // Closes the text column, so the button below is emitted into the row beside it.
            composerImpl.endNode();
            // dirty >> 3 & 0xe moves onClick's bits from 4-6 to 1-3, the slot of the button's
            // first argument.
            BundleUtils.iconButton(onClick, null, false, null, null, ButtonContents.ICON, composerImpl, dirty >> 3 & 0xe | 0x180000, 62);
            // Closes the row opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-runs StartFromRow with the same arguments and i | 1 so bit 0
        // forces execution.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            { final var a0 = startFromText; final var a1 = onClick; final var a2 = modifier; final var a3 = i; restartScope.updateScope((c, ch) -> { StartFromRow(ComposeUtils.updateChangedFlags(a3 | 1), a0, c, a1, a2); return Unit.INSTANCE; }); }
        }
    }

    /** HomeContentParts' HomeAction under the name this class's lines give it. */
    static final class ActionCallback extends HomeAction {
        /**
         * Passes kind and onAction straight to HomeAction. HomeContent uses kinds 19 to 22 and 24
         * to 28, each with onSearchClick.
         */
        ActionCallback(int kind, Function1 onAction) {
            super(kind, onAction);
        }
    }

    /** HomeContentParts' StartFromContent under the name this class's lines give it. */
    static final class ComposableBlock extends StartFromContent {
        /**
         * Passes its three arguments straight to StartFromContent. HomeContent uses kind 7 with
         * the resolved start-from text and onSearchClick.
         */
        ComposableBlock(int kind, String startFrom, Function1 onAction) {
            super(kind, startFrom, onAction);
        }
    }
}
