/*
 * Names two orderings, top-down and bottom-up, with no other data.
 */
package app.remoteconfig;

public enum Direction {
    TOP_DOWN,
    BOTTOM_UP
}
