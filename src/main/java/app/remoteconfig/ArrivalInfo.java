package app.remoteconfig;

/** Countdown to the vehicle reaching the boarding stop: whether its trip starts there, its first departure, stops still to pass. */
public final class ArrivalInfo {
    public final boolean startsHere;
    public final Long firstDeparture;
    public final int stopIndex;

    public ArrivalInfo(boolean startsHere, Long firstDeparture, int stopIndex) {
        this.startsHere = startsHere;
        this.firstDeparture = firstDeparture;
        this.stopIndex = stopIndex;
    }
}
