package app.remoteconfig;

/** A search of the transit routing server that gave no journeys, and why. */
public final class TransitFailure extends TransitResult {
    public final String error;

    public TransitFailure(String error) {
        this.error = error;
    }
}
