/*
 * Lists three states, PreEnter, Visible and PostExit, in ordinal order.
 */
package app.remoteconfig;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
