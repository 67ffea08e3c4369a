/*
 * Price value of an amount in micros plus a currency code, compared and hashed by both fields.
 */
package app.remoteconfig;

public final class PlanPrice {
    public final long amountMicros;
    public final String currencyCode;

    public PlanPrice(long amountMicros, String currencyCode) {
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlanPrice) {
                PlanPrice planPrice = (PlanPrice) other;
                if (this.amountMicros == planPrice.amountMicros && this.currencyCode.equals(planPrice.currencyCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the amount's hash plus the currency's hash; for example amount 1 and a
        // currency hashing to 5 gives 31 + 5 = 36.
        return this.currencyCode.hashCode() + (Long.hashCode(this.amountMicros) * 31);
    }

    public final String toString() {
        return "PlanPrice(amountMicros=" + this.amountMicros + ", currencyCode=" + this.currencyCode + ")";
    }
}
