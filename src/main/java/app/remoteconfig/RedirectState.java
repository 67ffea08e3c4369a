/*
 * Four-valued enum; the declaration order fixes each constant's ordinal().
 */
package app.remoteconfig;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
