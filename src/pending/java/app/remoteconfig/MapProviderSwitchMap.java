/*
 * Maps each gh8 constant's ordinal to a case number: Mapbox 1, MapTiler 2, MapLibre 3, others 0. A
 * NoSuchFieldError for a missing constant leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.remoteconfig;

public abstract class MapProviderSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$gh8 = new int[gh8.values().length];

    static {
        try {
            $SwitchMap$vms$remoteconfig$gh8[gh8.Mapbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$vms$remoteconfig$gh8[gh8.MapTiler.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$vms$remoteconfig$gh8[gh8.MapLibre.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
