package app.remoteconfig;

/**
 * Written from its readers (the first commit names it NavigationEvent, a decompiler name clash with
 * androidx.navigationevent's NavigationEvent): why a turn-by-turn navigation ended, as the
 * navigation's end listener hands it on (TaggedDelegate3.onNavigationEnd: a missing reason counts
 * as ended by the user) and the main map reads it (NavigationLambda: Arrived, ByYou); the phone
 * navigation's cleanup (CleanupTask's default, which the first commit types NavigationMode[], the same
 * one-slot array) sets Here when the screen goes away with no reason set. Only the constants its
 * readers name.
 */
public enum NavigationEndReason {
    Arrived,
    ByYou,
    Here
}
