/*
 * Immutable value holding a loading flag, optional store data and an optional error message, with
 * equals, hashCode and toString built from all three fields.
 */
package app.remoteconfig;

public final class PurchasePromotionUiState {
    public final String error;
    public final LocationState iapStoreData;
    public final boolean isLoading;

    public PurchasePromotionUiState(boolean isLoading, LocationState iapStoreData, String error) {
        this.isLoading = isLoading;
        this.iapStoreData = iapStoreData;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasePromotionUiState)) {
            return false;
        }
        PurchasePromotionUiState purchasePromotionUiState = (PurchasePromotionUiState) obj;
        // Two states are equal only when all three fields match; the two reference fields are
        // compared through ObjectEquality.areEqual.
        return this.isLoading == purchasePromotionUiState.isLoading && ObjectEquality.areEqual(this.iapStoreData, purchasePromotionUiState.iapStoreData) && ObjectEquality.areEqual(this.error, purchasePromotionUiState.error);
    }

    public final int hashCode() {
        // The hash is ((loading hash * 31 + data hash) * 31 + error hash), with 0 for a null
        // field. For example, isLoading false with both fields null gives 1237 * 31 * 31 =
        // 1188757.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        LocationState iapStoreData = this.iapStoreData;
        int hashCode2 = (hashCode + (iapStoreData == null ? 0 : iapStoreData.hashCode())) * 31;
        String str = this.error;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The text lists the fields in declaration-independent order isLoading, iapStoreData,
        // error, matching the constructor's parameter order.
        StringBuilder sb = new StringBuilder("PurchasePromotionUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", iapStoreData=");
        sb.append(this.iapStoreData);
        sb.append(", error=");
        return AnchorTypes.closeString(sb, this.error, ")");
    }
}
