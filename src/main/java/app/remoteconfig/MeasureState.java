/*
 * Five states: measuring and laying out, each plain or lookahead, plus Idle.
 */
package app.remoteconfig;

public enum MeasureState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
