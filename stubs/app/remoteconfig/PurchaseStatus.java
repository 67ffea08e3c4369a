package app.remoteconfig;

import androidx.savedstate.SavedStateReaderKt;

/**
 * Stand-in for an invented name that R8 merged: the empty base of the billing purchase status
 * (PurchaseStatusNone, PurchasesSuccess extend it), and savedstate's missing-key error
 * (missingKey: keyOrValueNotFoundError, which throws). The other helpers merged into the same name
 * (ListItem, FEATURE, loading) are not written here.
 */
public abstract class PurchaseStatus {
    public static Void missingKey(String key) {
        return SavedStateReaderKt.keyOrValueNotFoundError(key);
    }
}
