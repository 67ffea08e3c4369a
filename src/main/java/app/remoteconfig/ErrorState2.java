package app.remoteconfig;

/** The rider's stop is reached: get off here. */
public final class ErrorState2 extends Action22 {
    public final TransitLeg leg;
    public final TransitStop2 stop;

    public ErrorState2(TransitLeg leg, TransitStop2 stop) {
        this.leg = leg;
        this.stop = stop;
    }
}
