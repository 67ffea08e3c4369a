/*
 * Renders the purchase-offer sections of a paywall as a Compose lambda over five captured values
 * whose types depend on switchId. Branch 3 walks a snapshot list of subscription offers and emits
 * one selectable plan card per offer, with title, price, optional monthly price, saving text and
 * tag. Branch 4 emits a single card for a lifetime offer. The default branch places an animated
 * text-and-action block and then the caller's column content between two spacers. Each card's
 * click handler is remembered in the composition and rebuilt only when the offer, context or
 * callback it captures changes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;






import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseOfferContent implements Function3 {
    /**
     * Chooses the branch and decides what the five Object fields mean; invoke casts the fields to
     * branch-specific types, so a mismatched pairing fails with ClassCastException.
     */
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PurchaseOfferContent(Object first, Object second, Object third, Object fourth, Object fifth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Any switchId other than 0 to 5 falls through to the default case, which reads first as a
        // ComposableLambda.
        switch (this.switchId) {
            // Only 3 and 4 have their own branches here; every other value, including 0, 1, 2 and
            // 5, runs the default branch.
            case 3: {
                SnapshotStateList offers = (SnapshotStateList) this.first;
                Context context = (Context) this.second;
                OfferDetails selectedOffer = (OfferDetails) this.third;
                String savingPercentage = (String) this.fourth;
                Function1 onOfferSelected = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    // index counts the cards and is passed to each card with the total, so
                    // positions run from 0 to size minus 1.
                    ListIterator iterator = offers.listIterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            return unit;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index can only be negative after wrapping past Integer.MAX_VALUE; that
                        // path leaves the loop and ends in throwIndexOverflow.
                        if (index < 0) {
                            break;
                        }
                        OfferDetails offer = (OfferDetails) next;
                        // An offer counts as yearly when its base plan id is the literal "yearly"
                        // or matches IAPHelper's yearly subscription SKU; every other offer is
                        // shown as monthly.
                        boolean isYearly = EqualityUtils.areEqual(offer.getBasePlanId(), "yearly")
                                || EqualityUtils.areEqual(offer.getBasePlanId(),
                                        IAPHelper.getInstance(context).SKU_PREMIUM_YEARLY_SUBSCRIPTION);
                        // The last pricing phase supplies the price shown, so with phases [trial,
                        // yearly] the yearly phase is used. An empty phase list would throw here.
                        PricingPhases lastPhase = (PricingPhases) offer.getPricingPhases()
                                .get(offer.getPricingPhases().size() - 1);
                        String offerIdToken = offer.getOfferIdToken();
                        String selectedToken = selectedOffer != null ? selectedOffer.getOfferIdToken() : null;
                        boolean isSelected = EqualityUtils.areEqual(offerIdToken, selectedToken);
                        String planTitle = StringResources.getString(composerImpl,
                                isYearly ? R.string.text_onboard_purchase_annually
                                        : R.string.text_onboard_purchase_monthly);
                        String formattedPrice = lastPhase.getFormattedPrice();
                        String pricePerMonth;
                        if (isYearly) {
                            // Only yearly plans get a per-month figure, computed from the raw
                            // micro-unit amount and the currency code rather than from the
                            // formatted string.
                            long priceAmountMicros = lastPhase.getPriceAmountMicros();
                            String priceCurrencyCode = lastPhase.getPriceCurrencyCode();
                            pricePerMonth = PurchaseScreenKt.formatMonthlyPrice(priceAmountMicros, context,
                                    priceCurrencyCode);
                        } else {
                            pricePerMonth = null;
                        }
                        String savingPrice;
                        // Every path opens and closes matching replace groups with distinct keys,
                        // so the slot table stays aligned whether or not the saving text is
                        // emitted. savingPrice is non-null only for a yearly offer that has a
                        // saving percentage.
                        if (isYearly) {
                            composerImpl.startReplaceGroup(1078775265);
                            if (savingPercentage == null) {
                                composerImpl.startReplaceGroup(1078775264);
                                composerImpl.endReplaceGroup();
                                savingPrice = null;
                            } else {
                                composerImpl.startReplaceGroup(1078775265);
                                savingPrice = StringResources.getFormattedString(R.string.text_onboard_purchase_save,
                                        new Object[]{savingPercentage}, composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1078846688);
                            composerImpl.endReplaceGroup();
                            savingPrice = null;
                        }
                        String offerTag;
                        // Tag rules: a monthly offer gets the basic-price text, an unselected
                        // yearly offer gets the popular text, and a selected yearly offer gets
                        // popular, a middle dot, then either a trial text or the best-price text.
                        if (!isYearly) {
                            composerImpl.startReplaceGroup(-1073573609);
                            offerTag = StringResources.getString(composerImpl, R.string.text_onboard_purchase_basic_price);
                            composerImpl.endReplaceGroup();
                        } else if (!isSelected) {
                            composerImpl.startReplaceGroup(-1073569965);
                            offerTag = StringResources.getString(composerImpl, R.string.text_onboard_purchase_popular);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1073562396);
                            String popularPlanTitle = StringResources.getString(composerImpl,
                                    R.string.text_onboard_purchase_popular);
                            List<PricingPhases> pricingPhases = offer.getPricingPhases();
                            PricingPhases trialPhase = (PricingPhases) ListUtils.firstOrNull(pricingPhases);
                            // A trial is considered only for offer id "yearly-7d-free-trial", and
                            // its length comes from the first pricing phase's billing period; any
                            // other selected yearly offer falls back to the best-price text.
                            if (trialPhase == null || !EqualityUtils.areEqual(offer.getOfferId(), "yearly-7d-free-trial")) {
                                trialPhase = null;
                            }
                            String billingPeriod;
                            String trialPeriod;
                            if (trialPhase != null && (billingPeriod = trialPhase.getBillingPeriod()) != null) {
                                trialPeriod = IAPUtils.formatFreeTrialIAPDuration(context, billingPeriod);
                            } else {
                                trialPeriod = null;
                            }
                            String trialText;
                            if (trialPeriod == null) {
                                composerImpl.startReplaceGroup(1079500447);
                                composerImpl.endReplaceGroup();
                                trialText = null;
                            } else {
                                composerImpl.startReplaceGroup(1079500448);
                                trialText = StringResources.getFormattedString(R.string.text_onboard_purchase_trial_plan,
                                        new Object[]{trialPeriod}, composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            if (trialText == null) {
                                composerImpl.startReplaceGroup(-1073552074);
                                trialText = StringResources.getString(composerImpl,
                                        R.string.text_onboard_purchase_best_price);
                            } else {
                                composerImpl.startReplaceGroup(-1073558863);
                            }
                            composerImpl.endReplaceGroup();
                            // For example, a selected trial offer yields the popular text, " · ",
                            // then the trial-plan text with the formatted duration; a selected
                            // yearly offer without a trial yields the popular text, " · " and the
                            // best-price text.
                            offerTag = popularPlanTitle + " \u00b7 " + trialText;
                            composerImpl.endReplaceGroup();
                        }
                        // Read on every pass from the live snapshot list.
                        int offerCount = offers.size();
                        // Non-short-circuit | makes both change checks run every time. The
                        // remembered handler is rebuilt when the callback or this offer instance
                        // changes, or when the slot is still empty on first composition.
                        boolean callbackChanged = composerImpl.changed(onOfferSelected)
                                | composerImpl.changedInstance(offer);
                        Object onClick = composerImpl.rememberedValue();
                        if (callbackChanged || onClick == empty) {
                            // Remembered slots are taken in loop order, so each card position
                            // holds its own handler.
                            onClick = new PlanSelectLambda(1, offer, onOfferSelected);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        IapComposablesKt.alertDialog(planTitle, formattedPrice, isSelected, (Function0) onClick,
                                index, offerCount, null, offerTag, pricePerMonth, savingPrice, composerImpl, 0, 64);
                        index = nextIndex;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Reached only when shouldExecute declines, because the rendering path returns
                // from inside the loop.
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 4: {
                OfferDetails lifetimeOffer = (OfferDetails) this.first;
                ProductInfoData productInfo = (ProductInfoData) this.second;
                OfferDetails selectedOffer = (OfferDetails) this.third;
                Context context = (Context) this.fourth;
                Function1 onOfferSelected = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    String planTitle = StringResources.getString(composerImpl, R.string.text_lifetime);
                    // The price comes from the first pricing phase, so the lifetime offer needs at
                    // least one phase.
                    String formattedPrice = ((PricingPhases) lifetimeOffer.getPricingPhases().get(0)).getFormattedPrice();
                    String promotionQuote = StringResources.getString(composerImpl,
                            R.string.on_board_iap_ad_removal_promotion_quote);
                    // Unlike branch 3, which compares offer tokens, this compares the product id
                    // with the selected offer's offer id. The lifetime card is therefore selected
                    // when the chosen OfferDetails carries the product id as its offer id.
                    boolean isSelected = EqualityUtils.areEqual(productInfo.getProductId(),
                            selectedOffer != null ? selectedOffer.getOfferId() : null);
                    boolean callbackChanged = composerImpl.changedInstance(lifetimeOffer)
                            | composerImpl.changedInstance(context) | composerImpl.changed(onOfferSelected);
                    Object onClick = composerImpl.rememberedValue();
                    if (callbackChanged || onClick == empty) {
                        onClick = new LifetimeOfferClickLambda(lifetimeOffer, context, onOfferSelected, 10);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Shown as one card, index 0 of a count of 1, with the promotion quote as its
                    // tag and no monthly or saving text.
                    IapComposablesKt.alertDialog(planTitle, formattedPrice, isSelected, (Function0) onClick, 0, 1,
                            null, promotionQuote, null, null, composerImpl, 221184, 832);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                FlowLayout action = (FlowLayout) this.fifth;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // When the caller left the receiver's change bits unset, they are filled in by
                // asking the composer whether the ColumnScope changed: 4 means changed and 2 means
                // the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    // The layout order is fixed: a gap of 8, the animated block built from the
                    // three texts and the action, the caller's content, then a gap of 24.
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 8.0F));
                    RemoteConfigComposables2.drawAnimatedContent(0, 390, composerImpl,
                            IntUtils.composableLambda(-1405289394,
                                    new TextActionLambda(firstText, secondText, thirdText, action, 27), composerImpl),
                            null);
                    // Only the receiver bits of the flags, masked with 0xe, are forwarded to the
                    // content; the lowest bit is dropped.
                    content.invoke(scope, composerImpl, changedFlags & 0xe);
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 24.0F));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
