package app.remoteconfig;

/** Which transit routes to prefer (written from the transit options screen). */
public enum TransitPreference {
    Best,
    FewerTransfers,
    LessWalking
}
