/*
 * Value type for a successful purchase status; its equality, hash and text all derive from the
 * purchase list alone.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class PurchasesSuccess extends PurchaseStatus {
    public final ArrayList purchases;

    public PurchasesSuccess(ArrayList arrayList) {
        this.purchases = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another success whose list equals
        // this one is equal.
        if (this != obj) {
            return (obj instanceof PurchasesSuccess) && this.purchases.equals(((PurchasesSuccess) obj).purchases);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchases.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(purchases=" + this.purchases + ")";
    }
}
