package app.remoteconfig;

/**
 * Written from its readers (RemoteConfigUiKt.StepIndicator and StepList): the marker of a row in a
 * route's step column, by ordinal as the indicator's switch reads it. Only Stop's name is shown by
 * the code (the stops are numbered); the other three are named for what the indicator draws.
 */
public enum StepState {
    /** A 16 unit ring with the palette's marker fill inside. */
    Ring,
    /** A numbered stop. */
    Stop,
    /** The map icon on an accent square. */
    MapIcon,
    /** The start marker image. */
    StartMarker
}
