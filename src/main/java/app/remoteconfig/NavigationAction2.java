/*
 * Lists navigation outcomes: leaving a screen, opening a screen, choosing a language, or none.
 */
package app.remoteconfig;

public enum NavigationAction2 {

    EXIT_APP_COMPASS,
    EXIT_MAP_DOWNLOAD,
    EXIT_SETTINGS,
    EXIT_SHARE_MY_LOCATION,
    EXIT_WEATHER,
    LANGUAGE_SELECTION,
    OPEN_SEARCH_SCREEN,

    OPEN_MAP_SCREEN,

    NONE
}
