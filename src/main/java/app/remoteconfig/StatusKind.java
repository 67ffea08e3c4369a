/*
 * Lists five status constants with no fields or methods.
 */
package app.remoteconfig;

public enum StatusKind {
    Strong,
    Warning,
    Tick,
    Success,
    Error
}
