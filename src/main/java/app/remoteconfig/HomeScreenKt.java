package app.remoteconfig;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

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
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocal;
import kotlin.collections.EmptyList;

public abstract class HomeScreenKt {
    /**
     * Maps free text to an icon and colour, or returns null for null, blank or unmatched text.
     * Checks run top to bottom and the first match wins. A specific keyword must therefore stay
     * above any shorter one it contains: "car wash" and "car park" before "car" and "park", "fast
     * food" before "food", "post office" before "office", "theme park" before "park".
     */
    public static final ValuePair categoryIcon(String str) {
        if (str == null) {
            return null;
        }
        // Keywords are matched as whole words: separators become spaces and the text is padded with spaces.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // Locale.ROOT makes the lowering the same on every device locale. Accented letters are
        // kept, which is why "cafe" and "café" are both listed.
        Pattern patternCompile = Pattern.compile("[_\\-/,·]");
        String normalized = patternCompile.matcher(lowerCase).replaceAll(" ");
        // Blank pieces are dropped, so runs of separators or spaces collapse to one space.
        // "gas-station" and "gas  station" both give " gas station ", which matches the multi-word
        // keyword.
        Iterable parts = StringUtils.split(normalized, new String[]{" "}, 0, 6);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                words.add(part);
            }
        }
        // Example: "Fast_Food/Restaurant" becomes " fast food restaurant ". That text hits "fast
        // food" before "restaurant" is ever tested.
        String joined = ListUtils.joinToString(words, " ", " ", " ", null, 56);
        String str2;
        // With no words left, the joined text is only padding. That is blank, so null is returned.
        if (StringUtils.isBlank(joined)) {
            str2 = null;
        } else {
            str2 = joined;
        }
        if (str2 == null) {
            return null;
        }
        if (containsAnyKeyword(str2, "charging station", "charging")) {
            return new ValuePair(Integer.valueOf(HomeIcons.EV_STATION), AccentColor.Teal);
        }
        if (containsAnyKeyword(str2, "fuel", "gas station", "petrol")) {
            return new ValuePair(Integer.valueOf(HomeIcons.GAS_STATION), AccentColor.Green);
        }
        // Whole-word matching keeps "tea" from hitting "steak" and "bar" from hitting "barber": "
        // steak " does not contain " tea ".
        if (containsAnyKeyword(str2, "cafe", "café", "coffee", "ice cream", "bakery", "tea")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAFE), AccentColor.Brown);
        }
        if (containsAnyKeyword(str2, "fast food")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fastfood), AccentColor.Orange);
        }
        if (containsAnyKeyword(str2, "restaurant", "food", "bar", "pub", "beer", "biergarten", "bbq")) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        if (containsAnyKeyword(str2, "pharmacy", "chemist")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PHARMACY), AccentColor.Red);
        }
        if (containsAnyKeyword(str2, "hospital", "clinic", "doctor", "doctors", "dentist", "health")) {
            return new ValuePair(Integer.valueOf(HomeIcons.HOSPITAL), AccentColor.Red);
        }
        if (containsAnyKeyword(str2, "veterinary", "pet", "pets")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_pets), AccentColor.Brown);
        }
        if (containsAnyKeyword(str2, "atm", "bank", "bureau de change", "money")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BANK), AccentColor.Olive);
        }
        if (containsAnyKeyword(str2, "hotel", "motel", "hostel", "guest house", "lodging", "apartment", "camp site")) {
            return new ValuePair(Integer.valueOf(HomeIcons.HOTEL), AccentColor.Violet);
        }
        if (containsAnyKeyword(str2, "aerodrome", "airport", "airfield")) {
            return new ValuePair(Integer.valueOf(HomeIcons.AIRPORT), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "parking", "car park")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PARKING), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "car repair", "mechanic", "garage", "tyres", "car parts", "auto parts")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAR_REPAIR), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "car wash")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_car_wash), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "motorcycle", "scooter", "two wheeler")) {
            return new ValuePair(Integer.valueOf(HomeIcons.MOTORCYCLE), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "car", "cars", "car dealer", "car sales", "car rental", "vehicle", "automobile", "auto")) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAR), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "taxi")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_taxi), AccentColor.Amber);
        }
        if (containsAnyKeyword(str2, "bicycle", "bike", "cycle")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BIKE), AccentColor.Green);
        }
        if (containsAnyKeyword(str2, "bus station", "bus stop", "bus")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_directions_bus), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "subway", "metro")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_subway), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "train station", "railway", "railway station", "train")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_train), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "ferry", "ferry terminal", "harbour", "marina")) {
            return new ValuePair(Integer.valueOf(HomeIcons.FERRY), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "supermarket", "grocery", "greengrocer")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_shopping_cart), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "convenience")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_convenience_store), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "clothes", "apparel", "fashion", "boutique", "shoes")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_checkroom), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "electronics", "mobile phone", "computer")) {
            return new ValuePair(Integer.valueOf(HomeIcons.ELECTRONICS), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "hardware", "doityourself", "diy")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_construction), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "furniture")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_weekend), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "books", "stationery")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_auto_stories), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "hairdresser", "beauty", "salon", "barber", "spa", "massage")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_spa), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "shop", "mall", "department store", "marketplace", "market", "jewelry", "jewellery", "gift")) {
            return new ValuePair(Integer.valueOf(HomeIcons.SHOP), AccentColor.Pink);
        }
        if (containsAnyKeyword(str2, "cinema")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_movie), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "theatre", "theater", "arts centre")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_theater_comedy), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "gym", "fitness", "fitness centre", "sports centre")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fitness_center), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "swimming pool", "swimming", "pool")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_pool), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "beach")) {
            return new ValuePair(Integer.valueOf(HomeIcons.BEACH), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "attraction", "museum", "zoo", "theme park", "stadium", "entertainment", "leisure")) {
            return new ValuePair(Integer.valueOf(HomeIcons.ATTRACTION), AccentColor.Cyan);
        }
        if (containsAnyKeyword(str2, "monument", "memorial", "castle", "fort", "ruins", "historic", "archaeological site")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_fort), AccentColor.Brown);
        }
        if (containsAnyKeyword(str2, "viewpoint", "peak", "mountain", "hill", "waterfall")) {
            return new ValuePair(Integer.valueOf(HomeIcons.VIEWPOINT), AccentColor.Green);
        }
        if (containsAnyKeyword(str2, "park", "garden", "playground")) {
            return new ValuePair(Integer.valueOf(HomeIcons.PARK), AccentColor.Green);
        }
        if (containsAnyKeyword(str2, "mosque", "muslim")) {
            return new ValuePair(Integer.valueOf(HomeIcons.MOSQUE), AccentColor.Green);
        }
        if (containsAnyKeyword(str2, "place of worship", "temple", "church", "hindu", "christian", "worship")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_location_city), AccentColor.Amber);
        }
        if (containsAnyKeyword(str2, "police")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_local_police), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "fire station")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_emergency), AccentColor.Red);
        }
        if (containsAnyKeyword(str2, "school", "college", "university", "kindergarten")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_school), AccentColor.Indigo);
        }
        // Libraries share the books icon used for bookshops.
        boolean isLibrary = containsAnyKeyword(str2, "library");
        Integer booksIcon = Integer.valueOf(R.drawable.omn_ic_auto_stories);
        if (isLibrary) {
            return new ValuePair(booksIcon, AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "post office", "post box", "courier")) {
            return new ValuePair(Integer.valueOf(HomeIcons.POST_OFFICE), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "town hall", "townhall", "government", "courthouse", "embassy", "community centre")) {
            return new ValuePair(Integer.valueOf(HomeIcons.GOVERNMENT), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "office", "company", "coworking", "industrial")) {
            return new ValuePair(Integer.valueOf(HomeIcons.WORK), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "warehouse", "logistics")) {
            return new ValuePair(Integer.valueOf(HomeIcons.WAREHOUSE), AccentColor.Indigo);
        }
        if (containsAnyKeyword(str2, "toilets", "toilet")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_wc), AccentColor.Blue);
        }
        if (containsAnyKeyword(str2, "drinking water", "water")) {
            return new ValuePair(Integer.valueOf(R.drawable.omn_ic_water_drop), AccentColor.Blue);
        }
        return null;
    }

    /**
     * Expects str to be lowercased and padded with single spaces at both ends, as categoryIcon
     * builds it. Keywords must be lowercase and single-spaced, because the comparison is
     * case-sensitive. An empty keyword list returns false.
     */
    public static final boolean containsAnyKeyword(String str, String... strArr) {
        for (String str2 : strArr) {
            if (StringUtils.contains(str, " " + str2 + " ", false)) {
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
    public static final ValuePair iconForCode(int i) {
        int addPlaceIcon = HomeIcons.ADD_PLACE;
        if (i == 0) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        if (i == 7) {
            return new ValuePair(Integer.valueOf(HomeIcons.CAFE), AccentColor.Brown);
        }
        if (i == 10) {
            return new ValuePair(Integer.valueOf(HomeIcons.RESTAURANT), AccentColor.Orange);
        }
        if (i == 27) {
            return new ValuePair(Integer.valueOf(HomeIcons.EV_STATION), AccentColor.Teal);
        }
        if (i == 28) {
            return new ValuePair(Integer.valueOf(HomeIcons.GAS_STATION), AccentColor.Green);
        }
        if (i != 32) {
            if (i != 34 && i != 40) {
                if (i == 71) {
                    return new ValuePair(Integer.valueOf(HomeIcons.AIRPORT), AccentColor.Blue);
                }
                if (i == 183) {
                    return new ValuePair(Integer.valueOf(HomeIcons.ATTRACTION), AccentColor.Cyan);
                }
                if (i == 216) {
                    return new ValuePair(Integer.valueOf(HomeIcons.GOVERNMENT), AccentColor.Indigo);
                }
                if (i == 309) {
                    return new ValuePair(Integer.valueOf(HomeIcons.SHOP), AccentColor.Pink);
                }
                if (i == 1003) {
                    return new ValuePair(Integer.valueOf(HomeIcons.HOTEL), AccentColor.Violet);
                }
                return new ValuePair(Integer.valueOf(HomeIcons.DEFAULT_PLACE), null);
            }
            return new ValuePair(Integer.valueOf(HomeIcons.HOSPITAL), AccentColor.Red);
        }
        return new ValuePair(Integer.valueOf(HomeIcons.BANK), AccentColor.Olive);
    }
}
