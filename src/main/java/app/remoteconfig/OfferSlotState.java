package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One subscription offer of the IAP dialogs (yearly or monthly): its price texts, filled in by
 * IAPHelper from the store's offer details, and whether the offer has loaded. Texts start empty
 * (null) and the offer starts not loaded.
 */
public final class OfferSlotState {
    public final MutableState price = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState priceDetails = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondaryPriceDetails = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState freeTrialDetails = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void markLoaded() {
        loaded.setValue(Boolean.TRUE);
    }
}
