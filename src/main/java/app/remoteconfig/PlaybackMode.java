/*
 * Names two playback modes, Restart and Reverse, with no behaviour attached.
 */
package app.remoteconfig;

public enum PlaybackMode {
    Restart,
    Reverse
}
