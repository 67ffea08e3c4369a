/*
 * Builds purchase dialogs with Compose. OnBoardingContent opens a dialog whose content is built
 * from the offer, product, list and callbacks, and opens a second dialog when a message is given.
 * OfferDetailsContent turns an offer into a button label and a price line and hands them to
 * OfferInfoCard, which adds a billing note and shows them in a feature list. Each function records
 * whether each argument changed in an int of flags and skips its body when nothing changed. It
 * then registers a restart block that calls it again with the same arguments. Dismiss and click
 * lambdas live in remembered slots and are rebuilt only when their callback changes.
 */
package app.remoteconfig;

import vms.remoteconfig.CallbackLambda;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PurchaseOfferComposables {
    public static final void OnBoardingContent(final SnapshotStateList snapshotStateList, final OfferDetails offerDetails, final String str, final String message, final boolean z, final ProductInfoData productInfoData, final Function1 resultCallback2, final Function0 onDismiss, Composer composer, final int i) {
        // A null snapshotStateList, resultCallback2 or onDismiss throws at these getClass calls
        // before any group is started.
        snapshotStateList.getClass();
        resultCallback2.getClass();
        onDismiss.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(1550106938);
        // Each argument gets a two-bit slot: the higher bit when the composer reports a change,
        // the lower when not; e.g. a changed offerDetails adds 32, an unchanged one adds 16.
        int i2 = i | (composer2.changed(snapshotStateList) ? 4 : 2) | (composer2.changedInstance(offerDetails) ? 32 : 16) | (composer2.changed(str) ? 256 : 128) | (composer2.changed(message) ? 2048 : 1024)
                | (composer2.changedInstance(productInfoData) ? 131072 : 65536) | (composer2.changedInstance(resultCallback2) ? 1048576 : 524288) | (composer2.changedInstance(onDismiss) ? 8388608 : 4194304);
        // 4785299 selects the lower, unchanged bit of each of the seven slots plus bit 1. The
        // masked value equals 4785298 only when every slot holds its unchanged bit and bit 1 is
        // clear, and only then is the body skipped.
        if (composer2.shouldExecute((4785299 & i2) != 4785298, i2 & 1)) {
            // The context is read from the composition and captured by the sheet content below.
            final Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer2);
            // The dismiss action is recreated only when onDismiss's change bits (within 29360128)
            // show it changed.
            boolean dismissChanged = (29360128 & i2) == 8388608;
            Object remembered = composer2.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
                // Keeping onDismiss inside a remembered lambda gives the dialog the same instance
                // across runs, so it sees an unchanged dismiss action unless onDismiss itself
                // changed.
                remembered = new ValueLambda(23, onDismiss);
                composer2.updateRememberedValue(remembered);
            }
            // The main dialog gets the remembered dismiss action and a content lambda with a fixed
            // key. The content captures the layout value, offer, callbacks, product, list, context
            // and str.
            AlertDialogComposables.show((Function0) remembered, new ConfigOptions(3, false, false), IntUtils.composableLambda(-1393243581, new OfferSheetContent(windowSizeClass, offerDetails, resultCallback2, onDismiss, productInfoData, snapshotStateList, context, str, 0), composer2), composer2, 432, 0);
            // A non-null message opens a second alert dialog showing that message. Null shows
            // nothing extra, but the branch still keeps an empty group so group positions stay
            // stable.
            if (message == null) {
                composer2.startReplaceGroup(-245332057);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-245332056);
                // This second remembered slot is read in the same order on every run where message
                // is non-null, so it pairs with the same stored value each time.
                Object remembered2 = composer2.rememberedValue();
                if (dismissChanged || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ValueLambda(24, onDismiss);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 onMessageDismiss = (Function0) remembered2;
                // The OK label comes from resources, and the button calls onDismiss directly
                // rather than the remembered wrapper.
                ComposableLambda buttonContent = IntUtils.composableLambda(1525724848, new DialogButtonContent(onDismiss, StringResources.string(composer2, R.string.ok_label), 1), composer2);
                ComposableLambda messageContent = IntUtils.composableLambda(-1450934261, new SubtitleLambda(message, 3), composer2);
                ConfigOptions configOptions = new ConfigOptions(4, false, false);
                // Only the dismiss action, the confirm button, the message body and the options
                // are supplied; the other slots get null or 0L.
                DialogLayouts.alertDialog(onMessageDismiss, (Function2) buttonContent, null, null, null, null, (Function2) messageContent, null, 0L, 0L, 0L, 0L, configOptions, composer2, 1769520, 3072, 8092);
                composer2.endReplaceGroup();
            }
        } else {
            // When nothing changed, skipToGroupEnd keeps what the last run emitted.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted. The block stored
        // there calls OnBoardingContent again with the same arguments and flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnBoardingUpdateBlock(snapshotStateList, offerDetails, str, message, z, productInfoData, resultCallback2, onDismiss, i));
        }
    }
    /**
     * Picks a button label and a description line from the offer and passes them to OfferInfoCard.
     * A null offer gives the continue label, an empty description and the one-time purchase note.
     */
    public static final void OfferDetailsContent(final OfferDetails offerDetails, final Function1 resultCallback2, Composer composer, final int i) {
        String evaluateStringResource;
        String description;
        Composer composer2 = composer;
        composer2.startRestartGroup(-176348001);
        // offerDetails takes slot 2/4 and resultCallback2 takes slot 16/32; the mask 19 used below
        // is 16 + 2 + 1.
        int i2 = (composer2.changedInstance(offerDetails) ? 4 : 2) | i | (composer2.changedInstance(resultCallback2) ? 32 : 16);
        // The masked flags equal 18 only when both arguments reported unchanged and bit 1 is
        // clear, and only then is the body skipped.
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String basePlanId = offerDetails != null ? offerDetails.getBasePlanId() : null;
            // z marks an offer that has a base plan. It selects the premium label, and when passed
            // on as subscription it selects the recurring billing note.
            boolean z = basePlanId != null;
            // The trial case needs both ids to match exactly: base plan "yearly" and offer
            // "yearly-7d-free-trial". Any other offer with a base plan falls to the premium
            // branch.
            boolean z2 = offerDetails != null && ObjectEquality.areEqual(offerDetails.getBasePlanId(), "yearly") && ObjectEquality.areEqual(offerDetails.getOfferId(), "yearly-7d-free-trial");
            // Each label branch uses its own replace-group key, so switching branches replaces the
            // stored slots instead of reading the other branch's ones.
            if (z2) {
                composer2.startReplaceGroup(-837421108);
                evaluateStringResource = StringResources.stringResource(composer2, R.string.text_onboard_purchase_button_free);
                composer2.endReplaceGroup();
            } else if (z) {
                composer2.startReplaceGroup(-837304951);
                evaluateStringResource = StringResources.stringResource(composer2, R.string.text_onboard_purchase_button_premium);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-837210091);
                evaluateStringResource = StringResources.stringResource(composer2, R.string.splash_activity_continue);
                composer2.endReplaceGroup();
            }
            List<PricingPhases> pricingPhases;
            PricingPhases pricingPhase;
            // The price and billingPeriod2 come from the last pricing phase, and billingPeriod
            // comes from the first. With a single phase both periods are the same string. Any null
            // link in the chain gives null.
            String formattedPrice = (offerDetails == null || (pricingPhases = offerDetails.getPricingPhases()) == null || (pricingPhase = (PricingPhases) ListUtils.lastOrNull(pricingPhases)) == null) ? null : pricingPhase.getFormattedPrice();
            String billingPeriod = (offerDetails == null || (pricingPhases = offerDetails.getPricingPhases()) == null || (pricingPhase = (PricingPhases) ListUtils.firstOrNull(pricingPhases)) == null) ? null : pricingPhase.getBillingPeriod();
            final String billingPeriod2 = (offerDetails == null || (pricingPhases = offerDetails.getPricingPhases()) == null || (pricingPhase = (PricingPhases) ListUtils.lastOrNull(pricingPhases)) == null) ? null : pricingPhase.getBillingPeriod();
            if (z2) {
                composer2.startReplaceGroup(-836847143);
                int i3 = R.string.text_free_trial_details;
                Object[] objArr = new Object[1];
                // The trial length is formatted from the first phase's period. With no period, the
                // format argument is an empty string.
                objArr[0] = billingPeriod != null ? IAPUtils.formatFreeTrialIAPDuration(context, billingPeriod) : "";
                String trialDetails = StringResources.formattedStringResource(i3, objArr, composer2);
                String priceDetails;
                // The price sentence needs both the price and the last period. Without either it
                // is empty, and the description becomes the trial text followed by a trailing
                // space.
                if (formattedPrice == null || billingPeriod2 == null) {
                    composer2.startReplaceGroup(-836521025);
                    composer2.endReplaceGroup();
                    priceDetails = "";
                } else {
                    composer2.startReplaceGroup(-1966645298);
                    priceDetails = StringResources.formattedStringResource(R.string.text_secondary_price_details, new Object[]{formattedPrice, IAPUtils.formatIAPBillingPeriodDuration(context, billingPeriod2)}, composer2) + ".";
                    composer2.endReplaceGroup();
                }
                description = trialDetails + " " + priceDetails;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-836204730);
                // Outside the trial case, a last-phase period with a price gives e.g. "9.99", "/"
                // and the formatted period joined together. A period without a price gives an
                // empty description.
                if (billingPeriod2 != null) {
                    if (formattedPrice != null) {
                        composer2.startReplaceGroup(-1966628827);
                        composer2.endReplaceGroup();
                        description = CodeUtils2.concatThree(formattedPrice, "/", IAPUtils.formatIAPBillingPeriodDuration(context, billingPeriod2));
                    } else {
                        composer2.startReplaceGroup(-835850433);
                        composer2.endReplaceGroup();
                        description = "";
                    }
                } else {
                    composer2.startReplaceGroup(-836176923);
                    // With no period, a price is shown with the lifetime text only when the offer
                    // has no base plan. An offer with a base plan but no period gets an empty
                    // description.
                    if (formattedPrice != null && !z) {
                        composer2.startReplaceGroup(-1966633677);
                        description = new StringBuilder(formattedPrice).append("/").append(StringResources.stringResource(composer2, R.string.text_lifetime)).toString();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-836010145);
                        description = "";
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            // (i2 << 9) & 57344 moves resultCallback2's slot from 16/32/64 here to
            // 8192/16384/32768 in OfferInfoCard; e.g. a changed callback's 32 becomes 16384. The
            // other slots are left at 0, so OfferInfoCard checks those arguments itself.
            OfferInfoCard(null, evaluateStringResource, description, z, resultCallback2, composer2, (i2 << 9) & 57344);
        } else {
            composer2.skipToGroupEnd();
        }
        // As above, the restart block calls this function again with the stored arguments and
        // flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfferDetailsUpdateBlock(i, offerDetails, resultCallback2));
        }
    }
    /**
     * Each parameter has a two-bit change slot: buttonText 16/32, description 128/256, subscription 1024/2048,
     * resultCallback2 8192/16384. A slot the caller already filled is kept, not recomputed.
     */
    public static final void OfferInfoCard(Modifier modifier4, String buttonText, String description, boolean subscription, Function1 resultCallback2, Composer composer, final int i) {
        int i2;
        // A null buttonText or resultCallback2 throws here before any group is started.
        buttonText.getClass();
        resultCallback2.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(-1040971501);
        // OR-ing in 6 fills the modifier's slot, so the modifier never prevents the body from
        // being skipped.
        int i3 = i | 6;
        if ((i & 48) == 0) {
            i2 = i3 | (composer2.changed(buttonText) ? 32 : 16);
        } else {
            i2 = i3;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(description) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(subscription) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changedInstance(resultCallback2) ? 16384 : 8192;
        }
        // 9363 selects the lower bit of each of the five slots plus bit 1. The body is skipped
        // only when the masked value equals 9362.
        if (composer2.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // Masked by 57344, the callback slot equals exactly 16384 when a change was detected
            // here or handed in by OfferDetailsContent.
            boolean callbackChanged = (i2 & 57344) == 16384;
            Object remembered = composer2.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                // The remembered click action wraps resultCallback2, so featureList receives the
                // same instance until the callback changes.
                remembered = new CallbackLambda(1, resultCallback2);
                composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            String billingText;
            // subscription chooses between the recurring billing note and the one-time purchase
            // note, which is listed after the description.
            if (subscription) {
                composer2.startReplaceGroup(-1917686546);
                billingText = StringResources.stringResource(composer2, R.string.on_board_iap_recurring_billing_text);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1917584525);
                billingText = StringResources.stringResource(composer2, R.string.on_board_iap_one_time_purchase);
                composer2.endReplaceGroup();
            }
            // The flags passed on are buttonText's change bits shifted into the first slot, plus subscription's bits
            // moved to 7168, plus fixed bits for the constant arguments.
            IapComposablesKt.featureList(buttonText, onClick, CollectionUtils.listOf(new String[]{description, billingText}), Modifier2.NONE, false, false, composer2, ((i2 >> 3) & 14) | 196608 | ((i2 << 9) & 7168), 16);
            // After a full run the restart block receives Modifier2.NONE; after a skip it receives
            // the modifier that was passed in.
            modifier4 = Modifier2.NONE;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda15(modifier4, buttonText, description, subscription, resultCallback2, i));
        }
    }
}
