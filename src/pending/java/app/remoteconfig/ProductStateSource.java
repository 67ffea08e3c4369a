/*
 * Exposes six product states by name, namely subscription, yearly, monthly, ad removal, offer and
 * purchase, so callers can read them through one interface.
 */
package app.remoteconfig;

public interface ProductStateSource {
    public abstract ProductState subscriptionState();

    public abstract ProductState yearlyState();

    public abstract ProductState monthlyState();

    public abstract ProductState adRemovalState();

    public abstract ProductState offerState();

    public abstract ProductState purchaseState();
}
