/*
 * Successful purchase result carrying a list of purchases; equality, hashing and text all delegate
 * to that list, so two results match only when their lists hold equal elements in the same order.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class PurchaseSuccess extends PurchaseStatus {
    public final ArrayList purchases;

    public PurchaseSuccess(ArrayList purchases) {
        this.purchases = purchases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseSuccess) {
                ArrayList purchases2 = ((PurchaseSuccess) obj).purchases;
                return this.purchases.equals(purchases2);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list must be non-null here and in equals, since both call it directly.
        return this.purchases.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(purchases=" + this.purchases + ")";
    }

}
