/*
 * Two-valued state whose ordinals are 0 for Closed and 1 for Open.
 */
package app.remoteconfig;

public enum OpenState {
    Closed,

    Open,
}
