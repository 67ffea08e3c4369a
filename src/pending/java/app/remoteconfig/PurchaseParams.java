/*
 * Groups a purchase's BigDecimal amount, Currency, extra parameter Bundle and PurchaseOrigin in
 * final fields; the constructor stores them without checks.
 */
package app.remoteconfig;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseParams {
    public final Currency currency;
    public final PurchaseOrigin origin;
    public final Bundle params;
    public final BigDecimal value;

    public PurchaseParams(BigDecimal bigDecimal, Currency currency, Bundle bundle, PurchaseOrigin purchaseOrigin) {
        this.value = bigDecimal;
        this.currency = currency;
        this.params = bundle;
        this.origin = purchaseOrigin;
    }
}
