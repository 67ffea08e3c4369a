/*
 * Immutable value holding an event name, an amount and a Currency, with equality, hashing and
 * string form all built from those three fields.
 */
package app.remoteconfig;

import java.util.Currency;

public final class InAppPurchase {
    public final double amount;
    public final String eventName;
    public final Currency currency;

    public InAppPurchase(String str, double d, Currency currency) {
        // Throws NullPointerException for a null event name before any field is assigned.
        str.getClass();
        this.eventName = str;
        this.amount = d;
        this.currency = currency;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InAppPurchase) {
            InAppPurchase inAppPurchase = (InAppPurchase) obj;
            // Amounts compare by their bit patterns, as Double.equals does, so NaN equals NaN but
            // 0.0 and -0.0 are unequal.
            return this.eventName.equals(inAppPurchase.eventName) && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(inAppPurchase.amount) && this.currency.equals(inAppPurchase.currency);
        }
        return false;
    }

    public final int hashCode() {
        return this.currency.hashCode() + CommonUtils.hashDouble(this.amount, this.eventName.hashCode() * 31, 31);
    }

    public final String toString() {
        return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
