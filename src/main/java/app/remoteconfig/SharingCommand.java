/*
 * Three commands, START, STOP and STOP_AND_RESET_REPLAY_CACHE, which carry no extra data.
 */
package app.remoteconfig;

public enum SharingCommand {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
