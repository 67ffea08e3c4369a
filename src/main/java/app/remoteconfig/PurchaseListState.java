package app.remoteconfig;

/**
 * Purchases being queried: the purchase status that the billing set-up sets before it queries all
 * purchases (written from TaggedDelegate's set-up success).
 */
public final class PurchaseListState extends PurchaseStatus {
    public static final PurchaseListState INITIAL = new PurchaseListState();

    @Override
    public String toString() {
        return "Loading";
    }
}
