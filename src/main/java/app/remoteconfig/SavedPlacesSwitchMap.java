/*
 * Builds, once at class load, an int table indexed by SavedPlacesType ordinal: Home maps to 1,
 * Work to 2, and other constants stay 0. The NoSuchFieldError catches let the table build even
 * when a constant is absent at runtime.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;

public abstract class SavedPlacesSwitchMap {
    public static final int[] $SwitchMap$com$ne$services$android$navigation$testapp$demo$SavedPlacesType;

    static {
        int[] map = new int[SavedPlacesType.values().length];
        try {
            map[SavedPlacesType.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SavedPlacesType.Work.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ne$services$android$navigation$testapp$demo$SavedPlacesType = map;
    }
}
