/*
 * Backs a purchase screen with observable state. On construction it reads the cached premium
 * subscription and ad-removal product details, picks at most one yearly and one monthly offer,
 * chooses a default selection, works out the yearly saving and logs a shown event. After that, the
 * screen drives everything through handleAction. ATTACH_LISTENERS registers the two callbacks with
 * IAPManager and DETACH_LISTENERS removes them, while the launch actions record the chosen plan
 * and start a billing flow on the held activity. Each read-only State field is the same object as
 * its MutableState partner, so a write through either one is seen through both.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PurchaseViewModel extends ViewModel {
    /**
     * Raised by RESTORE_PURCHASES just before all purchases are queried.
     */
    public boolean restoring;
    /**
     * Activity used to launch billing flows; when it is unset or already collected, each launch
     * falls back to DemoAppActivity.getActivity().
     */
    public WeakReference activityRef;
    public final Application application;
    /**
     * Premium subscription details looked up in IAPHelper.mProductDetailMap at construction; when
     * the lookup finds nothing, every offer state stays empty.
     */
    public final MutableState productInfoState;
    public final MutableState adRemovalProductState;
    /**
     * Offers shown to the user: at most one yearly offer followed by at most one monthly offer;
     * offers is this same list.
     */
    public final SnapshotStateList offerList;
    public final SnapshotStateList offers;
    public final MutableState yearlyPrepaidOfferState;
    public final State yearlyPrepaidOffer;
    public final MutableState selectedOfferState;
    public final State selectedOffer;
    /**
     * Holds text such as "50%" once both a yearly and a monthly offer are chosen, and stays null
     * otherwise.
     */
    public final MutableState savingsPercentState;
    public final State savingsPercent;
    public final MutableState monthlyOfferState;
    public final State monthlyOffer;
    public final MutableState purchasedState;
    public final State purchased;
    /**
     * Set to false by ATTACH_LISTENERS and to true by DETACH_LISTENERS.
     */
    public final MutableState purchaseInProgressState;
    /**
     * Base plan id of the latest launched subscription flow, or the offer id of the latest
     * one-time purchase flow.
     */
    public final MutableState launchedPlanIdState;
    public final QueryPurchaseListener queryPurchaseCallback;
    public final PurchaseFinishedListener purchaseFinishedCallback;

    public PurchaseViewModel(SavedStateHandle stateHandle, Application application) {
        super();
        this.application = application;
        this.productInfoState = androidx.compose.runtime.e.e(
                IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_SUBSCRIPTION));
        androidx.compose.runtime.e.e(
                IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_YEARLY_SUBSCRIPTION));
        androidx.compose.runtime.e.e(
                IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_PREMIUM_MONTHLY_SUBSCRIPTION));
        this.adRemovalProductState = androidx.compose.runtime.e.e(
                IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(application).SKU_IAB_AD_REMOVAL));
        this.offerList = new SnapshotStateList<>();
        this.offers = this.offerList;
        OfferDetails yearlyChoice = null;
        this.yearlyPrepaidOfferState = androidx.compose.runtime.e.e(null);
        this.yearlyPrepaidOffer = this.yearlyPrepaidOfferState;
        this.selectedOfferState = androidx.compose.runtime.e.e(null);
        this.selectedOffer = this.selectedOfferState;
        this.savingsPercentState = androidx.compose.runtime.e.e(null);
        this.savingsPercent = this.savingsPercentState;
        this.monthlyOfferState = androidx.compose.runtime.e.e(null);
        this.monthlyOffer = this.monthlyOfferState;
        Boolean initialFlag = Boolean.FALSE;
        this.purchasedState = androidx.compose.runtime.e.e(initialFlag);
        this.purchased = this.purchasedState;
        this.purchaseInProgressState = androidx.compose.runtime.e.e(initialFlag);
        this.launchedPlanIdState = androidx.compose.runtime.e.e(null);
        // Eligible offer id and tag come from Utils; either may be null, and a null value never
        // matches any offer.
        final String key = Utils.getUserEligibleSubscriptionOfferID(application);
        final String key_Tag = Utils.getUserEligibleSubscriptionOfferTag(application);

        // First offer on the "yearly-prepaid" base plan
        ProductInfoData productInfo = (ProductInfoData) ((MutableState) this.productInfoState).getValue();
        Iterable offerDetailsList;
        OfferDetails offerDetails;
        if (productInfo != null && (offerDetailsList = productInfo.getOfferDetailsList()) != null) {
            Iterator iterator = offerDetailsList.iterator();
            Object candidate;
            // Running out of offers ends the loop with candidate set to null, so null is stored
            // when no offer matches.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!ObjectEquality.equals(((OfferDetails) candidate).getBasePlanId(), "yearly-prepaid"));
            offerDetails = (OfferDetails) candidate;
        } else {
            offerDetails = null;
        }
        ((MutableState) this.yearlyPrepaidOffer).setValue(offerDetails);

        ProductInfoData productInfo1 = (ProductInfoData) ((MutableState) this.productInfoState).getValue();
        Iterable offerDetailsList1;
        OfferDetails monthlyEligible;
        OfferDetails fallbackMonthly;
        OfferDetails fallbackYearly;
        // This second pass sorts offers by base plan. An offer with no offer id is the plain base
        // plan, and the last one seen is kept. Among offers that have an id, only the first
        // eligible one is kept.
        if (productInfo1 != null && (offerDetailsList1 = productInfo1.getOfferDetailsList()) != null) {
            OfferDetails yearlyEligible = null;
            monthlyEligible = null;
            fallbackMonthly = null;
            for (OfferDetails details : (Iterable<OfferDetails>) offerDetailsList1) {
                // An offer is eligible when its id or one of its tags matches the user's eligible offer
                boolean eligibilityMatch;
                // A matching id decides at once; otherwise a non-null tag is checked against the
                // offer's tags, so an offer whose id differs can still pass on its tag.
                if (key != null && ObjectEquality.equals(details.getOfferId(), key)) {
                    eligibilityMatch = true;
                } else if (key_Tag != null) {
                    List<String> offerTags = details.getOfferTags();
                    eligibilityMatch = offerTags != null && offerTags.contains(key_Tag);
                } else {
                    eligibilityMatch = false;
                }

                String basePlanId = details.getBasePlanId();
                if (basePlanId != null) {
                    // Each case confirms the plan name with equals, so a different string with the
                    // same hash falls through with no effect.
                    switch (basePlanId.hashCode()) {
                        case -734561654:
                            if (basePlanId.equals("yearly")) {
                                if (details.getOfferId() == null) {
                                    yearlyChoice = details;
                                } else if (eligibilityMatch && yearlyEligible == null) {
                                    yearlyEligible = details;
                                }
                            }
                            break;
                        case 1236635661:
                            if (basePlanId.equals("monthly")) {
                                if (details.getOfferId() == null) {
                                    fallbackMonthly = details;
                                } else if (eligibilityMatch && monthlyEligible == null) {
                                    monthlyEligible = details;
                                }
                            }
                            break;
                        case 1721515948:
                            // Every yearly-prepaid offer met here overwrites the earlier pick, so
                            // the last one in the list is the one that stays.
                            if (basePlanId.equals("yearly-prepaid")) {
                                ((MutableState) this.yearlyPrepaidOfferState).setValue(details);
                            }
                            break;
                    }
                }
            }
            // yearlyChoice is reused here: the base plan moves to fallbackYearly, and the variable
            // now holds the eligible yearly offer, which may be null.
            fallbackYearly = yearlyChoice;
            yearlyChoice = yearlyEligible;
        } else {
            // Without product details no offer is found, so every pick stays null.
            fallbackYearly = null;
            monthlyEligible = null;
            fallbackMonthly = null;
        }

        // Eligible offers win over the base plans without an offer id
        if (yearlyChoice == null) {
            yearlyChoice = fallbackYearly;
        }
        // The yearly offer becomes the default selection and goes first in the list.
        if (yearlyChoice != null) {
            ((MutableState) this.selectedOfferState).setValue(yearlyChoice);
            this.offerList.add(yearlyChoice);
        }
        OfferDetails monthlyChoice = monthlyEligible != null ? monthlyEligible : fallbackMonthly;
        if (monthlyChoice != null) {
            // Monthly is selected only when no yearly offer exists, so yearly keeps priority.
            OfferDetails selected = yearlyChoice == null ? monthlyChoice : yearlyChoice;
            ((MutableState) this.selectedOfferState).setValue(selected);
            this.offerList.add(monthlyChoice);
        }

        // Savings of the yearly plan against twelve monthly payments
        if (yearlyChoice != null && monthlyChoice != null) {
            // Uses the first pricing phase of each offer. Example: a monthly price of 9,990,000
            // micros times 12 is 119,880,000; with a yearly price of 59,990,000, the saving is
            // 59,890,000 / 119,880,000 × 100 ≈ 49.96, which %.0f rounds to "50", giving "50%".
            Object[] formatArgs = new Object[1];
            List<PricingPhases> yearlyPhases = yearlyChoice.getPricingPhases();
            PricingPhases yearlyPhase = (PricingPhases) CollectionUtils.first(yearlyPhases);
            List<PricingPhases> monthlyPhases = monthlyChoice.getPricingPhases();
            PricingPhases monthlyPhase = (PricingPhases) CollectionUtils.first(monthlyPhases);
            formatArgs[0] = (monthlyPhase.getPriceAmountMicros() * 12.0 - yearlyPhase.getPriceAmountMicros())
                    / (monthlyPhase.getPriceAmountMicros() * 12.0) * 100.0;
            String advPercent = String.format("%.0f", Arrays.copyOf(formatArgs, 1)) + "%";
            ((MutableState) this.savingsPercentState).setValue(advPercent);
        }

        // Each construction logs one shown event.
        Bundle shownBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)", "IAPP Ads Removal (AR)",
                "IAPP_AR Shown");
        logAnalyticsEvent(shownBundle);
        this.queryPurchaseCallback = new QueryPurchaseListener(this, 1);
        this.purchaseFinishedCallback = new PurchaseFinishedListener(this);
    }

    /**
     * Every event in this class is sent under the single event name iap_actions, with its details
     * carried in the bundle.
     */
    public static void logAnalyticsEvent(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("iap_actions", bundle);
    }

    public final void handleAction(PurchaseAction action) {
        // Selecting an offer only updates state; the launch action reads that state later.
        if (action instanceof OfferSelected) {
            OfferDetails offer = ((OfferSelected) action).offer;
            ((MutableState) this.selectedOfferState).setValue(offer);
            return;
        }
        // The application context serves every IAP call and toast, so no activity is needed
        // outside launches.
        Context context = this.application;
        if (action.equals(PurchaseActions.ATTACH_LISTENERS)) {
            // Registers the same callback objects built in the constructor, so DETACH_LISTENERS
            // removes exactly these two.
            IAPManager.getInstance(context).addOnQueryPurchaseCallback(this.queryPurchaseCallback);
            IAPManager.getInstance(context).addOnPurchaseFinishedCallback(this.purchaseFinishedCallback);
            ((MutableState) this.purchaseInProgressState).setValue(Boolean.FALSE);
            return;
        }
        if (action.equals(PurchaseActions.DETACH_LISTENERS)) {
            IAPManager.getInstance(context).removeOnQueryPurchaseCallback(this.queryPurchaseCallback);
            IAPManager.getInstance(context).removeOnPurchaseFinishedCallback(this.purchaseFinishedCallback);
            ((MutableState) this.purchaseInProgressState).setValue(Boolean.TRUE);
            return;
        }
        if (action.equals(PurchaseActions.LAUNCH_SELECTED)) {
            // Reads the selection set by the constructor or by the latest OfferSelected action.
            OfferDetails selected = (OfferDetails) ((MutableState) this.selectedOffer).getValue();
            if (selected != null) {
                // A base plan id marks a subscription offer: the flow uses the premium
                // subscription SKU with this offer's token, whichever plan is chosen.
                if (selected.getBasePlanId() != null) {
                    Bundle launchBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                            "IAPP Ads Removal (AR)", "IAPP_AR launch " + selected.getBasePlanId());
                    logAnalyticsEvent(launchBundle);
                    String basePlanId = selected.getBasePlanId();
                    ((MutableState) this.launchedPlanIdState).setValue(basePlanId);
                    String sku = IAPHelper.getInstance(context).SKU_PREMIUM_SUBSCRIPTION;
                    IAPHelper helper = IAPHelper.getInstance(context);
                    Reference ref = this.activityRef;
                    Activity activity;
                    // Falls back when no activity was set or the weak reference has been cleared.
                    if (ref == null || (activity = (Activity) ref.get()) == null) {
                        activity = DemoAppActivity.getActivity();
                    }
                    helper.launchSubscriptionPurchaseFlow(activity, sku, selected.getOfferIdToken());
                    return;
                }
                // Without a base plan id, the offer id is passed as the product to the one-time
                // purchase flow; when neither id is present, the action does nothing.
                if (selected.getOfferId() != null) {
                    Bundle launchBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                            "IAPP Ads Removal (AR)", "IAPP_AR launch " + selected.getOfferId());
                    logAnalyticsEvent(launchBundle);
                    String offerId = selected.getOfferId();
                    ((MutableState) this.launchedPlanIdState).setValue(offerId);
                    IAPHelper helper = IAPHelper.getInstance(context);
                    Reference ref = this.activityRef;
                    Activity activity;
                    if (ref == null || (activity = (Activity) ref.get()) == null) {
                        activity = DemoAppActivity.getActivity();
                    }
                    helper.launchIAPPurchaseFlow(activity, selected.getOfferId(), null);
                }
                return;
            }
            // There is no selection when neither a yearly nor a monthly offer was found, so the
            // user is asked to try again.
            Toast.makeText(context, context.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
            return;
        }
        if (action.equals(PurchaseActions.LAUNCH_YEARLY_PREPAID)) {
            // Launches the yearly-prepaid offer directly, ignoring the current selection.
            OfferDetails prepaid = (OfferDetails) ((MutableState) this.yearlyPrepaidOffer).getValue();
            if (prepaid != null) {
                Bundle launchBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                        "IAPP Ads Removal (AR)", "IAPP_AR launch " + prepaid.getBasePlanId());
                logAnalyticsEvent(launchBundle);
                String basePlanId = prepaid.getBasePlanId();
                ((MutableState) this.launchedPlanIdState).setValue(basePlanId);
                IAPHelper helper = IAPHelper.getInstance(context);
                Reference ref = this.activityRef;
                Activity activity;
                if (ref == null || (activity = (Activity) ref.get()) == null) {
                    activity = DemoAppActivity.getActivity();
                }
                helper.launchSubscriptionPurchaseFlow(activity, IAPHelper.getInstance(context).SKU_PREMIUM_SUBSCRIPTION,
                        prepaid.getOfferIdToken());
                return;
            }
            Toast.makeText(context, context.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
            return;
        }
        if (action.equals(PurchaseActions.RESTORE_PURCHASES)) {
            Bundle restoreBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                    "IAPP Ads Removal (AR)", "IAPP_AR restore click");
            logAnalyticsEvent(restoreBundle);
            // The flag is set before the query starts.
            this.restoring = true;
            IAPHelper.getInstance(context).queryAllPurchases();
            return;
        }
        if (action.equals(PurchaseActions.RESET_PURCHASED)) {
            ((MutableState) this.purchasedState).setValue(Boolean.FALSE);
            return;
        }
        // Any action not handled above ends here.
        Errors.unreachable();
    }
}
