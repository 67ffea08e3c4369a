package app.remoteconfig;

/**
 * Stand-in for an invented name that R8 merged: the empty base of the billing purchase status
 * (PurchaseStatusNone, PurchasesSuccess extend it). The helpers merged into the same name
 * (ListItem, missingKey, FEATURE, loading) are not written here.
 */
public abstract class PurchaseStatus {
}
