package app.remoteconfig;

/**
 * Product list being loaded: the load status that the billing set-up gives both product lists
 * before it queries them (written from TaggedDelegate's set-up success and OfferFlowCollector).
 */
public final class ProductListState extends LoadState {
    public static final ProductListState INITIAL = new ProductListState();

    @Override
    public String toString() {
        return "Loading";
    }
}
