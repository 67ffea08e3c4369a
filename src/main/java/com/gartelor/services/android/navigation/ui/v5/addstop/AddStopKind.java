package com.gartelor.services.android.navigation.ui.v5.addstop;

import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (AddStopSheet, AddStopFinder): the kinds of place that the add-stop
 * sheet offers, each with its chip label and icon, the word the search engine is asked for and
 * its colours by day and by night (index 2 fills the icon's circle, index 3 tints the icon).
 */
public enum AddStopKind {
    FUEL(R.string.add_stop_fuel, R.drawable.omn_ic_local_gas_station, "fuel",
            new int[] {0, 0, 0xFFFFE0B2, 0xFFE65100}, new int[] {0, 0, 0xFF5D4037, 0xFFFFCC80}),
    RESTAURANTS(R.string.add_stop_restaurants, R.drawable.omn_ic_restaurant, "restaurant",
            new int[] {0, 0, 0xFFC8E6C9, 0xFF1B5E20}, new int[] {0, 0, 0xFF2E7D32, 0xFFC8E6C9}),
    CAFES(R.string.add_stop_cafes, R.drawable.omn_ic_local_cafe, "cafe",
            new int[] {0, 0, 0xFFD7CCC8, 0xFF4E342E}, new int[] {0, 0, 0xFF5D4037, 0xFFD7CCC8}),
    EV_CHARGING(R.string.add_stop_ev_charging, R.drawable.omn_ic_ev_station, "charging",
            new int[] {0, 0, 0xFFB2EBF2, 0xFF006064}, new int[] {0, 0, 0xFF00838F, 0xFFB2EBF2}),
    ATMS(R.string.add_stop_atms, R.drawable.omn_ic_local_atm, "atm",
            new int[] {0, 0, 0xFFC5CAE9, 0xFF1A237E}, new int[] {0, 0, 0xFF283593, 0xFFC5CAE9}),
    HOSPITALS(R.string.add_stop_hospitals, R.drawable.omn_ic_local_hospital, "hospital",
            new int[] {0, 0, 0xFFFFCDD2, 0xFFB71C1C}, new int[] {0, 0, 0xFFC62828, 0xFFFFCDD2}),
    SHOPPING(R.string.add_stop_shopping, R.drawable.omn_ic_shopping_bag, "shop",
            new int[] {0, 0, 0xFFF8BBD0, 0xFF880E4F}, new int[] {0, 0, 0xFFAD1457, 0xFFF8BBD0}),
    TOILETS(R.string.add_stop_toilets, R.drawable.omn_ic_wc, "toilet",
            new int[] {0, 0, 0xFFE1BEE7, 0xFF4A148C}, new int[] {0, 0, 0xFF6A1B9A, 0xFFE1BEE7});

    /** The kinds the "All" chip searches at once: the usual stops on a drive. */
    public static final List<AddStopKind> prefetchKinds = Collections.unmodifiableList(Arrays.asList(FUEL, RESTAURANTS, CAFES, EV_CHARGING));

    public final int labelResId;
    public final int iconResId;
    public final String query;
    public final int[] primaryColors;
    public final int[] secondaryColors;

    AddStopKind(int labelResId, int iconResId, String query, int[] primaryColors, int[] secondaryColors) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.query = query;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
    }
}
