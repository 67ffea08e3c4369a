package app.remoteconfig;

/** The coverage before anything is known: the transit explore screen's starting state (written from its callers). */
public final class CoverageDefaults implements CoverageState {
    public static final CoverageDefaults INSTANCE = new CoverageDefaults();

    private CoverageDefaults() {
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
