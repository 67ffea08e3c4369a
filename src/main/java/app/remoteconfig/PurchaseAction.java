package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): what the purchase screen asks of
 * PurchaseViewModel.handleAction, an offer chosen (OfferSelected) or one of the fixed actions in
 * PurchaseActions.
 */
public abstract class PurchaseAction {
}
