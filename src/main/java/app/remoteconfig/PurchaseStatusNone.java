package app.remoteconfig;

/**
 * No purchases queried yet: the starting purchase status of a billing state.
 */
public final class PurchaseStatusNone extends PurchaseStatus {
    public static final PurchaseStatusNone INSTANCE = new PurchaseStatusNone();

    @Override
    public String toString() {
        return "None";
    }
}
