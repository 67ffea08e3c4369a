package app.remoteconfig;

import java.util.List;

/**
 * A product list loaded from the store: the load status that a product query's success sets
 * (written from TypedHolder's subscription products callback and OfferFlowCollector).
 */
public final class ProductsLoaded extends LoadState {
    public final List products;

    public ProductsLoaded(List products) {
        this.products = products;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProductsLoaded && products.equals(((ProductsLoaded) other).products));
    }

    @Override
    public int hashCode() {
        return products.hashCode();
    }

    @Override
    public String toString() {
        return "Success(products=" + products + ")";
    }
}
