package app.remoteconfig;

/** The map's colour theme. */
public enum MapTheme {
    DAY,
    NIGHT,
    NIGHT2,
}
