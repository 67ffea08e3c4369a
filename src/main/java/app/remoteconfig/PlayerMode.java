/*
 * Lists three modes, SMALL, VIDEO and DEFAULT, in that ordinal order.
 */
package app.remoteconfig;

public enum PlayerMode {
    SMALL,
    VIDEO,
    DEFAULT;

    PlayerMode() {
    }
}
