package app.remoteconfig;

/** Which point of a marker's image sits on the marker's position. */
public enum Anchor {
    CENTER,
    BOTTOM
}
