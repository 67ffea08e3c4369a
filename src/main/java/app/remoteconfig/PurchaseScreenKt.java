/*
 * Static helpers for subscription offers: one turns a yearly price in micros into a per-month
 * string with a currency symbol, one tells whether an offer's base plan is yearly, and one opens a
 * URL in another app, showing a toast if that fails. They share no state and work only from their
 * arguments and the given Context.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class PurchaseScreenKt {



    /**
     * Formats a yearly price given in micros as a per-month amount with the currency symbol.
     */
    public static final String formatMonthlyPrice(long priceMicros, Context context, String currencyCode) {
        // These getClass calls act as null checks, throwing NullPointerException before any work
        // if context or currencyCode is null.
        context.getClass();
        currencyCode.getClass();
        // Micros are divided by one million, then by 12, and formatted to two decimals in the
        // default locale, so 120,000,000 gives 10.00; a slash and the localized month word follow.
        String monthlyText = CodeUtils2.concatThree(
                String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(priceMicros / 1E06 / 12.0)}, 1)), "/",
                context.getResources().getString(R.string.text_onboard_purchase_month));
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code.
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat.getCurrencyInstance(Locale.getDefault()).setCurrency(currency);
        // getSymbol uses the default locale, so the same currency code can show a different symbol
        // on different devices.
        return currency.getSymbol() + monthlyText;
    }

    /**
     * True when the base plan id is the literal "yearly" or equals the yearly subscription id held
     * by the helper singleton; areEqual compares a null id without throwing.
     */
    public static final boolean isYearlyOffer(Context context, OfferDetails details) {
        return Intrinsics.areEqual(details.getBasePlanId(), "yearly")
                || Intrinsics.areEqual(details.getBasePlanId(), IAPHelper.getInstance(context).SKU_PREMIUM_YEARLY_SUBSCRIPTION);
    }

    public static final void openUrl(Context context, String url) {
        try {
            // ACTION_VIEW lets the system pick an app for the URI; startActivity throws
            // ActivityNotFoundException when no app can handle it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return;
        } catch (Exception e) {
            ToastHelper.show(context, R.string.toastMsg_tryagain, context, 0);
            return;
        }
    }
}
