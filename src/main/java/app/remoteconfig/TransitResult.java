package app.remoteconfig;

/** What a search of the transit routing server gave: {@link TransitSuccess} or {@link TransitFailure}. */
public abstract class TransitResult {
    TransitResult() {
    }
}
