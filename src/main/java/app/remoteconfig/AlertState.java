package app.remoteconfig;

/** A question put to the rider (did you board, are you on board, ...) about a leg, and when it was asked. */
public final class AlertState {
    public final int id;
    public final BoardingEvent kind;
    public final int stopIndex;
    public final TransitLeg leg;
    public final boolean automatic;
    public final long startMillis;

    public AlertState(int id, BoardingEvent kind, int stopIndex, TransitLeg leg, boolean automatic, long startMillis) {
        this.id = id;
        this.kind = kind;
        this.stopIndex = stopIndex;
        this.leg = leg;
        this.automatic = automatic;
        this.startMillis = startMillis;
    }
}
