package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableLongState;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableIntState;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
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
import kotlin.collections.EmptyList;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * One composable body per switchId; the five Object slots are cast to different types in each
 * case, so a caller must pass them in the order the chosen case reads them.
 */
public final class PurchaseOfferContent implements Function3 {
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
            case 0: {
                UiState state = (UiState) this.first;
                ComposableContent onRetry = (ComposableContent) this.second;
                LazyListState listState = (LazyListState) this.third;
                StateHolder firstState = (StateHolder) this.fourth;
                StateHolder secondState = (StateHolder) this.fifth;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // When the caller has not settled whether innerPadding changed (bits 1 and 2
                // clear), it is compared here: 4 marks it changed, 2 marks it unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
                }
                // With 0x13 as the mask, the value 18 means the padding is unchanged (2) and the
                // parent allows skipping (16), so only that case can skip.
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    Modifier fillMaxSize = PaddingUtils.FILL_MAX_SIZE;
                    Modifier paddedModifier = WindowInsetsPaddingKt.consumeWindowInsets(
                            PaddingKt.padding(fillMaxSize, innerPadding), innerPadding);
                    WindowInsets systemInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6);
                    Modifier boxModifier = InsetsModifiers.insetsPadding(paddedModifier,
                            InsetSides.only(systemInsets, 15));
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(BoundsPresets.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(composerImpl, boxModifier);
                    // Emits the layout node and applies its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    // On first composition a fresh node is created; on recomposition the existing
                    // node is reused, and the setters below update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposerNode.FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(boxPolicy, composerImpl, CacheStore.SET_MEASURE_POLICY);
                    BundleUtils.set(localMap, composerImpl, CacheStore.SET_LOCAL_MAP);
                    BundleUtils.set(keyHash, composerImpl, CacheStore.SET_KEY_HASH);
                    // The node is initialised after policy, locals and key hash are set and before
                    // its modifier, so the modifier is attached to a node that is already set up.
                    BundleUtils.initNode(composerImpl);
                    BundleUtils.set(materialized, composerImpl, CacheStore.SET_MODIFIER);
                    // Each branch opens its own replace group with a distinct key, so swapping
                    // between the error view and the list replaces that content and does not reuse
                    // the other branch's slots.
                    if (state instanceof ErrorUiState) {
                        composerImpl.startReplaceGroup(-1881462361);
                        IapComposablesKt.container(0, composerImpl, onRetry, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1881331758);
                        PaddingValues contentPadding = PaddingModifiers.symmetricPadding(2, 8.0F);
                        Alignment2.lazyList(0.0F, 0, 48, 16376, null, null, null,
                                IntUtils.composableLambda(1282750844,
                                        new LazyListContent(listState, state, firstState, secondState, 0), composerImpl),
                                composerImpl, fillMaxSize, null, contentPadding, listState, null, null, false);
                        composerImpl.endReplaceGroup();
                    }
                    // This closes the node opened by startReusableNode; the true marks it as a
                    // node group and not a plain replace group.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                OfflineBundlesState bundlesState = (OfflineBundlesState) this.first;
                MutableIntState expandState = (MutableIntState) this.second;
                Function1 onItemClick = (Function1) this.third;
                MapInitUiState mapInitUiState = (MapInitUiState) this.fourth;
                ArrayList supportDialogText = (ArrayList) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // This case takes no receiver, so only the parent's skip bit (16) and force bit
                // (1) are checked, under mask 0x11.
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    int expandValue = expandState.getIntValue();
                    // An expand value of 1 shows only the first bundle, 2 shows all of them, and
                    // any other value shows none.
                    List regionList = expandValue != 1
                            ? expandValue != 2 ? EmptyList.INSTANCE : bundlesState.getItems()
                            : ListUtils.take(bundlesState.getItems(), 1);
                    MeasurePolicy columnPolicy = RememberHelper.columnPolicy(Alignment2.TOP, BoundsPresets.START,
                            composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierHelper.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposerNode.FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, CacheStore.SET_MEASURE_POLICY);
                    BundleUtils.set(localMap, composerImpl, CacheStore.SET_LOCAL_MAP);
                    BundleUtils.set(keyHash, composerImpl, CacheStore.SET_KEY_HASH);
                    BundleUtils.initNode(composerImpl);
                    BundleUtils.set(materialized, composerImpl, CacheStore.SET_MODIFIER);
                    boolean callbackChanged = composerImpl.changed(onItemClick);
                    Object itemCallback = composerImpl.rememberedValue();
                    // The wrapper is built again only when onItemClick changes, so
                    // RegionSelectorUi keeps getting the same callback instance across
                    // recompositions.
                    if (callbackChanged || itemCallback == empty) {
                        itemCallback = new ItemCallbackLambda(10, onItemClick);
                        composerImpl.updateRememberedValue(itemCallback);
                    }
                    Function1 rememberedItemCallback = (Function1) itemCallback;
                    boolean stateChanged = composerImpl.changedInstance(bundlesState);
                    Object bundleCallback = composerImpl.rememberedValue();
                    // This uses changedInstance, which compares by identity, so a new bundlesState
                    // object rebuilds the callback even when it is equal to the old one.
                    if (stateChanged || bundleCallback == empty) {
                        bundleCallback = new BundleCallbackLambda(28, bundlesState);
                        composerImpl.updateRememberedValue(bundleCallback);
                    }
                    RegionSelectorUi.RegionList(regionList, rememberedItemCallback, (Function1) bundleCallback,
                            mapInitUiState, false, null, composerImpl, 4096, 112);
                    // The see more / see less toggle is hidden when supportDialogText has exactly
                    // one entry or when the expand value is 3.
                    if (supportDialogText.size() != 1 && expandState.getIntValue() != 3) {
                        composerImpl.startReplaceGroup(-119681209);
                        String labelText;
                        if (expandState.getIntValue() == 1) {
                            // The two label branches need separate group keys so that switching
                            // between them keeps the slot table consistent.
                            composerImpl.startReplaceGroup(-835142177);
                            labelText = StringResources.getString(composerImpl, R.string.see_more_label);
                        } else {
                            composerImpl.startReplaceGroup(-835140737);
                            labelText = StringResources.getString(composerImpl, R.string.see_less_label);
                        }
                        composerImpl.endReplaceGroup();
                        boolean expanded = expandState.getIntValue() != 1;
                        Object toggle = composerImpl.rememberedValue();
                        // The toggle is remembered only once, with no check for a changed key, so
                        // it keeps the expandState captured on first composition.
                        if (toggle == empty) {
                            toggle = new ExpandToggleLambda(expandState, 2);
                            composerImpl.updateRememberedValue(toggle);
                        }
                        ComposableContent onToggle = (ComposableContent) toggle;
                        Alignment.Horizontal centerHorizontally = BoundsPresets.CENTER_HORIZONTALLY;
                        RemoteConfigComposables2.textToggleButton(384, 0, labelText, composerImpl, onToggle,
                                new HorizontalAlignModifier(centerHorizontally), expanded);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure the same whether or not the
                        // toggle is shown.
                        composerImpl.startReplaceGroup(-119278550);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SheetContentState contentState = (SheetContentState) this.first;
                ComposableLambda container = (ComposableLambda) this.second;
                Function2 function2 = (Function2) this.third;
                SheetLayoutState layoutState = (SheetLayoutState) this.fourth;
                Integer num = (Integer) this.fifth;
                LayoutScope scope = (LayoutScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Same receiver handling as case 0, this time for the LayoutScope.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    // hasContent is read at this point and passed into the lambda; the lambda does
                    // not read contentState.content again for it.
                    boolean hasContent = contentState.content != null;
                    container.invoke(IntUtils.composableLambda(1188381328,
                            new LayoutContentLambda(3, scope, function2, layoutState, contentState, num, hasContent),
                            composerImpl), composerImpl, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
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
                    ListIterator iterator = offers.listIterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            return unit;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards against index overflowing past Integer.MAX_VALUE; that path ends
                        // in throwIndexOverflow below.
                        if (index < 0) {
                            break;
                        }
                        OfferDetails offer = (OfferDetails) next;
                        // An offer counts as yearly if its base plan id is "yearly" or matches the
                        // helper's yearly SKU; every other offer is treated as monthly.
                        boolean isYearly = EqualityUtils.areEqual(offer.getBasePlanId(), "yearly")
                                || EqualityUtils.areEqual(offer.getBasePlanId(),
                                        IAPHelper.getInstance(context).SKU_PREMIUM_YEARLY_SUBSCRIPTION);
                        // Price fields come from the last pricing phase, taken to be the recurring
                        // price after any trial. An offer with no phases throws
                        // IndexOutOfBoundsException here.
                        PricingPhases lastPhase = (PricingPhases) offer.getPricingPhases()
                                .get(offer.getPricingPhases().size() - 1);
                        String offerIdToken = offer.getOfferIdToken();
                        String selectedToken = selectedOffer != null ? selectedOffer.getOfferIdToken() : null;
                        // With no offer selected, selectedToken is null, so only an offer whose
                        // token is also null would count as selected.
                        boolean isSelected = EqualityUtils.areEqual(offerIdToken, selectedToken);
                        String planTitle = StringResources.getString(composerImpl,
                                isYearly ? R.string.text_onboard_purchase_annually
                                        : R.string.text_onboard_purchase_monthly);
                        String formattedPrice = lastPhase.getFormattedPrice();
                        String pricePerMonth;
                        if (isYearly) {
                            // The yearly price stays in micros; monthlyPriceText receives the raw
                            // micros together with the currency code.
                            long priceAmountMicros = lastPhase.getPriceAmountMicros();
                            String priceCurrencyCode = lastPhase.getPriceCurrencyCode();
                            pricePerMonth = PurchaseScreenKt.formatMonthlyPrice(priceAmountMicros, context,
                                    priceCurrencyCode);
                        } else {
                            pricePerMonth = null;
                        }
                        String savingPrice;
                        if (isYearly) {
                            // A yearly offer gets the "save" label only if savingPercentage is
                            // given; a monthly offer never gets it.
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
                        // Tags: monthly is "basic price"; a yearly offer not selected is
                        // "popular"; the selected yearly offer is "popular" plus either the trial
                        // text or "best price".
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
                            // Trial text is produced only for the offer id "yearly-7d-free-trial",
                            // and taken from its first pricing phase.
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
                            // Example: "Popular" and "7-day free trial" are joined with a middle
                            // dot into "Popular · 7-day free trial".
                            offerTag = popularPlanTitle + " \u00b7 " + trialText;
                            composerImpl.endReplaceGroup();
                        }
                        int offerCount = offers.size();
                        // A non-short-circuit OR, so both changed checks run on every pass and
                        // each records its slot.
                        boolean callbackChanged = composerImpl.changed(onOfferSelected)
                                | composerImpl.changedInstance(offer);
                        Object onClick = composerImpl.rememberedValue();
                        if (callbackChanged || onClick == empty) {
                            onClick = new OfferClickLambda(1, offer, onOfferSelected);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // index and offerCount go to planOption, so the position of each row
                        // within the list is known.
                        IapComposablesKt.alertDialog(planTitle, formattedPrice, isSelected, (Function0) onClick,
                                index, offerCount, null, offerTag, pricePerMonth, savingPrice, composerImpl, 0, 64);
                        index = nextIndex;
                    }
                    // This is reached only by the overflow break above; the throw null after it
                    // never runs.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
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
                    // The lifetime price is the first pricing phase; with no phases this throws.
                    String formattedPrice = ((PricingPhases) lifetimeOffer.getPricingPhases().get(0)).getFormattedPrice();
                    String promotionQuote = StringResources.getString(composerImpl,
                            R.string.on_board_iap_ad_removal_promotion_quote);
                    // Here the product id is compared with the selected offer's offerId, not its
                    // token, unlike the subscription case.
                    boolean isSelected = EqualityUtils.areEqual(productInfo.getProductId(),
                            selectedOffer != null ? selectedOffer.getOfferId() : null);
                    boolean callbackChanged = composerImpl.changedInstance(lifetimeOffer)
                            | composerImpl.changedInstance(context) | composerImpl.changed(onOfferSelected);
                    Object onClick = composerImpl.rememberedValue();
                    if (callbackChanged || onClick == empty) {
                        onClick = new LifetimeOfferClickLambda(lifetimeOffer, context, onOfferSelected, 10);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    IapComposablesKt.alertDialog(planTitle, formattedPrice, isSelected, (Function0) onClick, 0, 1,
                            null, promotionQuote, null, null, composerImpl, 221184, 832);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String title = (String) this.third;
                ClickAction action = (ClickAction) this.fourth;
                MutableLongState longState = (MutableLongState) this.fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boolean shouldRender = (changedFlags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    RemoteConfigComposables2.section(0, 390, composerImpl,
                            IntUtils.composableLambda(-786861502, new TitleContentLambda(2, title, action), composerImpl),
                            null);
                    // The flow row appears only when at least one of the two texts is non-null;
                    // otherwise an empty group keeps the structure stable.
                    if (firstText == null && secondText == null) {
                        composerImpl.startReplaceGroup(-4170966);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-5422188);
                        FlowLayout.row(
                                PaddingModifiers.paddingEdges(PaddingUtils.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F,
                                        0.0F, 0.0F, 13),
                                SpacedArrangements.spacedBy(8.0F), null,
                                BoundsPresets.CENTER_VERTICALLY, 0, 0,
                                IntUtils.composableLambda(-1624944104, new TextPairLambda(24, firstText, secondText),
                                        composerImpl),
                                composerImpl, 1575936, 52);
                        composerImpl.endReplaceGroup();
                    }
                    RemoteConfigComposables2.section(1, 390, composerImpl,
                            IntUtils.composableLambda(772093561, new SectionContentLambda(longState, 0), composerImpl),
                            null);
                    RemoteConfigComposables2.section(2, 390, composerImpl, Checks.SECTION, null);
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 16.0F));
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
                ClickAction action = (ClickAction) this.fifth;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRender = (changedFlags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 8.0F));
                    RemoteConfigComposables2.section(0, 390, composerImpl,
                            IntUtils.composableLambda(-1405289394,
                                    new TextActionLambda(firstText, secondText, thirdText, action, 27), composerImpl),
                            null);
                    // Passes on only the scope's changed bits (mask 0xe), so the content sees
                    // whether the scope itself changed.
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
