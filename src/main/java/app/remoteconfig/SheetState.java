/*
 * Four positions of a sheet: peeking, half, full and hidden.
 */
package app.remoteconfig;

public enum SheetState {
    Peek,
    Half,
    Full,
    Hidden
}
