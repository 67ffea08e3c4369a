/*
 * Names four boarding events as plain enum constants with no extra state.
 */
package app.remoteconfig;

public enum BoardingEvent {
    OnBoard,
    DidBoard,
    GotOff,
    GotOffEarly
}
