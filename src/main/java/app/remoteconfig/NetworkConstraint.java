/*
 * Enumerates six network conditions, from not required to temporarily unmetered.
 */
package app.remoteconfig;

public enum NetworkConstraint {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED;
}
