/*
 * Builds the onboarding paywall state from the cached product details of the premium subscription
 * SKU. It sorts the offers into yearly free trial, plain yearly, monthly and yearly prepaid,
 * chooses the default selection, and computes how much the yearly plan saves against twelve
 * monthly payments. Compose screens read the results through State fields that alias the same
 * MutableState objects, and the offers list drives the plan rows. All of this happens once in the
 * constructor, which also logs a premium-shown analytics event before creating the dismiss and
 * purchase callbacks.
 */
package app.remoteconfig;

import androidx.lifecycle.ViewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.State;

public final class OnboardIapViewModel extends ViewModel {
    public final Application application;
    public final SnapshotStateList<OfferDetails> offers;
    /**
     * Same list object as offers, not a copy, so an add through either is visible through both.
     */
    public final SnapshotStateList<OfferDetails> offerItems;
    public final MutableState prepaidOffer;
    /**
     * Each Reader field is the same object as the MutableState above it, typed as State to expose
     * it read-only.
     */
    public final State prepaidOfferReader;
    public final MutableState selectedOffer;
    public final State selectedOfferReader;
    public final MutableState discountPercent;
    public final State discountPercentReader;
    public final MutableState monthlyOffer;
    public final State monthlyOfferReader;
    public final MutableState loading;
    public final State loadingReader;
    public final MutableState dismissed;
    public final MutableState selectedPlan;
    public final PurchaseRestoreCallback onDismiss;
    public final OnboardPurchaseCallback onPurchaseClick;

    public OnboardIapViewModel(Application application) {
        this.application = application;
        // Only the premium subscription's details feed the offer parsing; if this entry is null,
        // every offer, selection and discount state stays null.
        MutableState premiumState = androidx.compose.runtime.e.e(IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_SUBSCRIPTION));
        androidx.compose.runtime.e.e(IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_YEARLY_SUBSCRIPTION));
        androidx.compose.runtime.e.e(IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_MONTHLY_SUBSCRIPTION));
        offers = new SnapshotStateList<>();
        offerItems = offers;
        OfferDetails yearlyOffer = null;
        prepaidOffer = androidx.compose.runtime.e.e(null);
        prepaidOfferReader = prepaidOffer;
        selectedOffer = androidx.compose.runtime.e.e(null);
        selectedOfferReader = selectedOffer;
        discountPercent = androidx.compose.runtime.e.e(null);
        discountPercentReader = discountPercent;
        monthlyOffer = androidx.compose.runtime.e.e(null);
        monthlyOfferReader = monthlyOffer;
        // loading and dismissed start false; selectedPlan starts null.
        Boolean initial = Boolean.FALSE;
        loading = androidx.compose.runtime.e.e(initial);
        loadingReader = loading;
        dismissed = androidx.compose.runtime.e.e(initial);
        selectedPlan = androidx.compose.runtime.e.e(null);
        ProductInfoData productInfo = (ProductInfoData) ((MutableState) premiumState).getValue();
        Iterable offerDetailsList;
        OfferDetails monthlyPlan;
        OfferDetails yearlyPlan;
        // Offers are classified by base plan id and offer id; when several offers match one
        // category, the last one in the list wins.
        if (productInfo != null && (offerDetailsList = productInfo.getOfferDetailsList()) != null) {
            OfferDetails trialOffer = null;
            monthlyPlan = null;
            for (OfferDetails offer : (Iterable<OfferDetails>) offerDetailsList) {
                if (ObjectEquality.areEqual(offer.getBasePlanId(), "yearly") && ObjectEquality.areEqual(offer.getOfferId(), "yearly-7d-free-trial")) {
                    trialOffer = offer;
                } else if (ObjectEquality.areEqual(offer.getBasePlanId(), "yearly") && offer.getOfferId() == null) {
                    yearlyOffer = offer;
                } else if (ObjectEquality.areEqual(offer.getBasePlanId(), "monthly") && offer.getOfferId() == null) {
                    monthlyPlan = offer;
                }
                // Checked outside the else-if chain above, so a prepaid offer is recorded whatever
                // the other branches decided.
                if (ObjectEquality.areEqual(offer.getBasePlanId(), "yearly-prepaid")) {
                    ((MutableState) prepaidOffer).setValue(offer);
                }
            }
            // Swaps the two values so that yearlyOffer holds the trial and yearlyPlan holds the
            // plain yearly offer.
            yearlyPlan = yearlyOffer;
            yearlyOffer = trialOffer;
        } else {
            yearlyPlan = null;
            monthlyPlan = null;
        }
        // The free-trial offer is preferred over the plain yearly plan.
        if (yearlyOffer == null) {
            yearlyOffer = yearlyPlan;
        }
        if (yearlyOffer != null) {
            ((MutableState) selectedOffer).setValue(yearlyOffer);
            offers.add(yearlyOffer);
        }
        // The selection ends on the yearly offer whenever one exists and falls back to monthly
        // only otherwise; offers lists yearly before monthly.
        if (monthlyPlan != null) {
            OfferDetails selected = yearlyOffer == null ? monthlyPlan : yearlyOffer;
            ((MutableState) selectedOffer).setValue(selected);
            offers.add(monthlyPlan);
        }
        // Savings use the first pricing phase of each offer. Example: monthly 5,000,000 micros and
        // yearly 30,000,000 give (60,000,000 - 30,000,000) / 60,000,000 * 100 = 50, shown as
        // "50%". A yearly first phase priced 0 gives "100%".
        if (yearlyOffer != null && monthlyPlan != null) {
            Object[] formatArgs = new Object[1];
            List<PricingPhases> pricingPhases = yearlyOffer.getPricingPhases();
            PricingPhases yearlyPhase = (PricingPhases) ListUtils.first(pricingPhases);
            List<PricingPhases> monthlyPhases = monthlyPlan.getPricingPhases();
            PricingPhases monthlyPhase = (PricingPhases) ListUtils.first(monthlyPhases);
            formatArgs[0] = (monthlyPhase.getPriceAmountMicros() * 12.0 - yearlyPhase.getPriceAmountMicros())
                    / (monthlyPhase.getPriceAmountMicros() * 12.0) * 100.0;
            // %.0f rounds to a whole number, using the default locale, before the percent sign is
            // appended.
            String discount = String.format("%.0f", Arrays.copyOf(formatArgs, 1)).concat("%");
            ((MutableState) discountPercent).setValue(discount);
        }
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium",
                "IAPO premium shown");
        // Logged once for each view model created, when the paywall state is built.
        logAnalytics(analyticsBundle);
        // Created last, after every state field is assigned, because each callback receives this.
        onDismiss = new PurchaseRestoreCallback(this, 0);
        onPurchaseClick = new OnboardPurchaseCallback(this);
    }

    /**
     * Sends the bundle under the iap_actions event through the shared AnalyticsHelper instance.
     */
    public static void logAnalytics(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("iap_actions", bundle);
    }
}
