package app.remoteconfig;

/**
 * The billing set-up answered with success: the initialization status after the set-up callback
 * (written from TaggedDelegate's set-up success).
 */
public final class SetupSucceeded extends InitializationStatus {
    public static final SetupSucceeded INSTANCE = new SetupSucceeded();
}
