package app.remoteconfig;

/**
 * Billing set-up started and not yet answered: the initialization status between the start and
 * the set-up callback's result.
 */
public final class IapPending extends InitializationStatus {
    public static final IapPending INSTANCE = new IapPending();
}
