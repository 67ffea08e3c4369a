package app.remoteconfig;

/**
 * The app's accent colours. Palettes maps each to its colour roles for light and dark mode, in this
 * order.
 */
public enum AccentColor {
    Blue, Cyan, Teal, Green, Olive, Amber, Orange, Red, Pink, Violet, Indigo, Brown
}
