/*
 * Lists seven gesture kinds, from taps and presses to pan, rotate, scale and shove.
 */
package app.remoteconfig;

public enum GestureType {
    TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    PAN,
    ROTATE,
    SCALE,
    SHOVE
}
