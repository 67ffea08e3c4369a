/*
 * Declares three constants in this ordinal order: START, STOP, STOP_AND_RESET_REPLAY_CACHE.
 */
package app.remoteconfig;

public enum ux6 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
