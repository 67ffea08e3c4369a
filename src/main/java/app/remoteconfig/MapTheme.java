package app.remoteconfig;

/** The map's colour theme. */
public enum MapTheme {
    DAY,
    DAY2,
    NIGHT,
    NIGHT2,
}
