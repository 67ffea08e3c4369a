/*
 * Three states of a search field: focused, or unfocused and either empty or not.
 */
package app.remoteconfig;

public enum SearchFieldState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
