package app.remoteconfig;

/**
 * Written from its caller (MapLifecycleEffect): the case numbers of the `when` over the map's
 * {@link MapTheme} that turns it into the app's theme setting (Utils.getTheme: 1 light, 2 dark,
 * 3 second light, 4 second dark): case 1 NIGHT, 2 NIGHT2, 3 DAY2; DAY has no case (0) and gives 1.
 */
final class MapStyleCases {
    static final int[] byOrdinal = new int[MapTheme.values().length];

    static {
        byOrdinal[MapTheme.NIGHT.ordinal()] = 1;
        byOrdinal[MapTheme.NIGHT2.ordinal()] = 2;
        byOrdinal[MapTheme.DAY2.ordinal()] = 3;
    }

    private MapStyleCases() {
    }
}
