/*
 * Renders one of several Compose UI fragments from a single Function2 that takes a Composer and an
 * Integer of changed flags. The fragments are weather and air-quality cards, an animated scaffold
 * for a dialog, an offline region list, subscription plan options, a premium benefits section,
 * section headers and a source card with title and body. Each constructor stores up to five
 * captured values and a kind code. invoke switches on kind and casts the fields to the types that
 * branch expects, so a caller must pair a kind with values of matching types or a
 * ClassCastException follows. Most branches skip when the composer allows; otherwise they build
 * layout nodes inline and call shared composable helpers, and every branch returns Unit.
 */
package app.remoteconfig;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.animation.core.InfiniteTransitionKt;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.text.StringsKt;
import android.text.format.DateFormat;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarDefaults;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;

// Composable lambda holding up to five captured values; kind selects the body that runs.
public final class OnboardingContentLambda implements Function2 {
    /**
     * Chooses the body that invoke runs. Kinds 0, 1, 5, 6, 9, 11, 14, 16 and 21 have their own
     * bodies, and any other value renders the default source card. The field is final, so one
     * instance always renders the same body.
     */
    public final int kind;
    /**
     * The five captured values change meaning and type with kind. first is an AirPollutionList for
     * kind 0, a Dialog for kind 1, a region List for kind 5, a discount String for kind 11 and a
     * SnapshotStateList of plans for kind 14. third holds a Context for kinds 0, 11 and 14, which
     * two constructors take as a typed parameter.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;


    /**
     * Kind 14 builds a column with a premium header whose content is PurchaseOfferContent over the
     * captured plans, Context, OfferDetails, label and selection callback. A collapsible benefits
     * block follows, and its open or closed flag is kept with rememberSaveable.
     */
    private final Object renderPremiumSection(Object p1, Object p2) {
        SnapshotStateList plans = (SnapshotStateList) this.first;
        Context context = (Context) this.third;
        OfferDetails offer = (OfferDetails) this.second;
        String label = (String) this.fourth;
        Function1 onSelect = (Function1) this.fifth;
        Composer composerParam = (Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2, the call counts as skippable; any other value
        // makes shouldExecute run the body. Bit 0 is passed on separately as the second argument.
        boolean needsUpdate = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerParam;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
        // previously composed content is kept as it was.
        if (composer.shouldExecute(needsUpdate, changedBit)) {
            // Column layout with top arrangement and start alignment, emitted by hand instead of
            // through a Column call.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            // On first composition (inserting) a fresh UI node is made from the node constructor;
            // on recomposition the existing node is reused. In both cases the measure policy,
            // composition locals, composite key hash and modifier are then written to it, and
            // everything emitted before endNode becomes a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSupport.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeSupport.commitKeyHash(composer);
            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The header title comes from on_board_iap_premium. selectableGroup marks the header's
            // content as one group of selectable items, and the content lambda passes through
            // IntUtils.rememberLambda with a fixed numeric key.
            IapComposablesKt.header(ComposeResources.stringResource(composer, R.string.on_board_iap_premium),
                    SelectableGroupKt.selectableGroup(modifierRoot),
                    IntUtils.rememberLambda(-1556830420, new PurchaseOfferContent(plans, context, offer, label, onSelect, 3), composer),
                    composer, 3120, 4);
            // With an empty input array, no key change ever resets the saved flag; it is only
            // restored or created anew.
            Object[] inputs = new Object[0];
            // The initializer is cached in the remembered slot on first composition. That way
            // rememberSaveable receives the same Function0 instance on every recomposition instead
            // of a new StateInitLambda each time.
            Object initializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initializer == empty) {
                initializer = new StateInitLambda(28);
                composer.updateRememberedValue(initializer);
            }
            // rememberSaveable keeps this MutableState across recompositions and through saved
            // instance state across activity recreation.
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer, 48);
            String benefitsTitle = ComposeResources.stringResource(composer, R.string.text_benefits_title);
            boolean booleanValue = (Boolean) expanded.getValue();
            // changed(expanded) runs on every pass, before the remembered value is read, so slot
            // reads stay in order. The toggle lambda is rebuilt only when the state object itself
            // is replaced or nothing is remembered yet.
            boolean stateChanged = composer.changed(expanded);
            Object onToggle = composer.rememberedValue();
            if (stateChanged || onToggle == empty) {
                onToggle = new ToggleStateLambda(expanded, 7);
                composer.updateRememberedValue(onToggle);
            }
            // The button gets the benefits title, the current flag and the cached onToggle as its
            // action.
            RemoteConfigComposables2.drawChevronButton(0, 8, benefitsTitle, composer, (Function0) onToggle, null, booleanValue);
            // The row reads expanded again rather than reusing booleanValue, and takes the same
            // flag the chevron shows.
            RemoteConfigComposables2.drawTextRow((Boolean) expanded.getValue(), null, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }





    /**
     * Kind 21 forwards title, subtitle, back action, modifier and action content straight to
     * showSectionHeader. It has no skip check of its own and passes a fixed updateChangedFlags
     * result instead of the incoming flags.
     */
    private final Object renderHeaderBar(Object p1, Object p2) {
        String title = (String) this.first;
        String subtitle = (String) this.second;
        Function0 onBack = (Function0) this.fifth;
        Modifier modifier = (Modifier) this.third;
        ComposableLambda actions = (ComposableLambda) this.fourth;
        Composer composerParam = (Composer) p1;
        ((Integer) p2).getClass();
        // Casting p2 to Integer and calling getClass rejects a null or non-Integer argument;
        // otherwise the value is unused.
        WeatherScreensKt.showSectionHeader(title, subtitle, onBack, modifier, actions, composerParam, RecomposeFlags.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            int kind = this.kind;
            // Used only by kind 6, as the row's end padding when no AQI value is present.
            float endPadding = 16.0F;
            // The sentinel that rememberedValue returns when a slot holds nothing yet; each
            // cached-lambda step compares against it.
            Object empty = Composer.Companion.getEmpty();
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Unit unit = Unit.INSTANCE;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            // Kinds 14, 16 and 21 delegate to private methods, the others render inline, and every
            // kind not listed falls through to default.
            switch (kind) {
                case 0:
                    {
                        // Kind 0 is an info card titled from air_title, whose subtitle combines
                        // the pollution reading time with the weather place name.
                        AirPollutionList pollution = (AirPollutionList) first;
                        TopAppBarScrollBehavior icon = (TopAppBarScrollBehavior) second;
                        Context context = (Context) third;
                        WeatherResponse response = (WeatherResponse) fourth;
                        Function0 onMore = (Function0) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changed & 1)) {
                            String title = ComposeResources.stringResource(composer, R.string.air_title);
                            String subtitle;
                            // Each branch opens a replace group with its own key, even when empty.
                            // When pollution switches between null and present, the content is
                            // replaced rather than matched against the other branch's slots.
                            if (pollution == null) {
                                composer.startReplaceGroup(1908569650);
                                composer.endReplaceGroup();
                                subtitle = null;
                            } else {
                                composer.startReplaceGroup(1908569651);
                                int updated_at = R.string.updated_at;
                                Object[] args = new Object[1];
                                (args[0] = DateFormat.getTimeFormat(context).format(new Date(pollution.getDt() * 1000L))).getClass();
                                String updatedText = ComposeResources.formattedStringResource(updated_at, args, composer);
                                String name;
                                // A null response, a null name, or a name that is empty or only
                                // whitespace all count as no place name.
                                if (response == null || (name = response.getName()) == null || StringsKt.isBlank(name)) {
                                    name = null;
                                }
                                String weatherSubtitle;
                                if (name == null) {
                                    composer.startReplaceGroup(860829980);
                                    composer.endReplaceGroup();
                                    weatherSubtitle = null;
                                } else {
                                    composer.startReplaceGroup(860829981);
                                    weatherSubtitle = ComposeResources.formattedStringResource(R.string.weather_subtitle, new Object[]{name, updatedText}, composer);
                                    composer.endReplaceGroup();
                                }
                                // With a place name, the subtitle is weather_subtitle filled with
                                // the name and the updated-at text; without one, the updated-at
                                // text alone is used.
                                String chosen = weatherSubtitle == null ? updatedText : weatherSubtitle;
                                composer.endReplaceGroup();
                                subtitle = chosen;
                            }
                            // The card's action content is IconActionLambda wrapping onMore,
                            // remembered under a fixed key. second is passed as the card's second
                            // argument.
                            CardComposables.infoCard(title, icon, (Function2) IntUtils.rememberLambda(-1826801980, new IconActionLambda(1, onMore), composer), null, subtitle, null, composer, 384, 40);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Kind 1 is a Scaffold whose top bar and body are built from the captured
                        // Dialog, dialog state, coroutine scope, activity and view model.
                        Dialog dialog = (Dialog) first;
                        RegionSelectDialog dialogStateArg = (RegionSelectDialog) second;
                        CoroutineScope scope = (CoroutineScope) third;
                        OfflineBundleDownloadActivity dialogActions = (OfflineBundleDownloadActivity) fourth;
                        BundleDownloadViewModel callbacks = (BundleDownloadViewModel) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changed & 1)) {
                            // surfaceContainer from the theme local is read once and used both by
                            // the top bar lambda and as the scaffold's container color.
                            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceContainer;
                            // One infinite transition drives both wiggle values. Each animates
                            // from -5 to 5 and back in reverse repeat mode, from specs built with
                            // the same arguments (1000, 0 and linear easing). Sharing the
                            // transition and settings keeps the two values moving in step.
                            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
                            Easing linear = EasingKt.getLinearEasing();
                            TweenSpec tween = ObjectEquality.tween(1000, 0, linear, 2);
                            RepeatMode reverse = RepeatMode.Reverse;
                            InfiniteRepeatableSpec repeatSpec = Animations.infiniteRepeatable(tween, reverse, 4);
                            Composer animComposer = composer;
                            State wiggleFirst = InfiniteTransitionKt.animateFloat(transition, -5.0F, 5.0F, repeatSpec, null, animComposer, 4488, 8);
                            State wiggleSecond = InfiniteTransitionKt.animateFloat(transition, -5.0F, 5.0F, Animations.infiniteRepeatable(ObjectEquality.tween(1000, 0, linear, 2), reverse, 4), null, animComposer, 4488, 8);
                            Composer barComposer = animComposer;
                            TopAppBarDefaults defaults = TopAppBarDefaults.INSTANCE;
                            // The top app bar state starts with all three offsets at zero.
                            TopAppBarState appBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, barComposer, 0, 7);
                            // ScrollPredicateLambda(28) is cached once, so the pinned behavior
                            // receives the same canScroll instance on every recomposition.
                            Object canScrollValue = barComposer.rememberedValue();
                            if (canScrollValue == empty) {
                                canScrollValue = new ScrollPredicateLambda(28);
                                barComposer.updateRememberedValue(canScrollValue);
                            }
                            Function0 canScroll = (Function0) canScrollValue;
                            // The remembered pinned behaviour is material3's own pinnedScrollBehavior (its class is private).
                            Object behaviorValue = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(appBarState, canScroll, barComposer, 0, 0);
                            TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) behaviorValue;
                            // nestedScroll attaches the behavior's connection to the scaffold, so
                            // scroll events from the body reach the top app bar.
                            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(modifierRoot, scrollBehavior.getNestedScrollConnection(), null);
                            // The system-bar insets of the current window are handed to the
                            // scaffold as its content window insets.
                            WindowInsets insets = WindowInsetsHolder.Companion.current(barComposer, 0).getSystemBars();
                            RegionSelectDialog dialogState;
                            // The top bar receives the two State objects instead of their current
                            // numbers, so the animated values are read inside that lambda. The
                            // body, ComposeContentLambda10 with kind 0, gets the dialog state,
                            // view model and activity.
                            ScaffoldCalls.scaffold(scrollModifier, IntUtils.rememberLambda(-999408092, new DialogTopBarLambda(containerColor, scrollBehavior, dialog, dialogState = dialogStateArg, scope, dialogActions, wiggleFirst, wiggleSecond), barComposer), null,
                                    null, null, 0, containerColor, 0L, insets, (Function3) IntUtils.rememberLambda(344223545, new ComposeContentLambda10(dialogState, callbacks, dialogActions, 0), barComposer), barComposer,
                                    805306416, 188);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // Kind 5 has no skip check and forwards everything to showRegionList with
                        // a fixed flags value. Note that fifth is the back callback and fourth the
                        // done callback.
                        List regions = (List) first;
                        MapInitUiState downloadState = (MapInitUiState) second;
                        Function1 onRegionAction = (Function1) third;
                        Function0 onBack = (Function0) fifth;
                        Function0 onDone = (Function0) fourth;
                        Composer composerParam = (Composer) p1;
                        ((Integer) p2).getClass();
                        OfflineMapsKt.showRegionList(regions, downloadState, onRegionAction, onBack, onDone, composerParam, RecomposeFlags.updateChangedFlags(65));
                        return unit;
                    }
                case 11:
                    {
                        // Kind 11 builds a selectable column with one purchase option per
                        // OfferDetails in second. Options are highlighted through isSelected, get
                        // a shared discount label from first when it qualifies, and receive
                        // onSelect wrapped with the offer as their click action.
                        String discount = (String) first;
                        List offers = (List) second;
                        Context context = (Context) third;
                        Function1 isSelected = (Function1) fourth;
                        Function1 onSelect = (Function1) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            Modifier groupModifier = SelectableGroupKt.selectableGroup(modifierRoot);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, groupModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // Keep the discount only if it holds a positive number and no minus sign.
                            if (discount != null && !StringsKt.contains(discount, "-", false)) {
                                // Only digit characters are collected, and the original string is
                                // kept when their value is positive. "Save 20%" gives 20 and is
                                // kept as written; "0%" gives 0 and "abc" gives an empty string,
                                // and toIntOrNull turns that into null, treated as 0, so both are
                                // dropped. "1,5" reads as 15, and a digit run too long for an Int
                                // also gives null and is dropped.
                                StringBuilder builder = new StringBuilder();
                                int length = discount.length();
                                for (int position = 0; position < length; position++) {
                                    char charAt = discount.charAt(position);
                                    if (Character.isDigit(charAt)) {
                                        ((Appendable) builder).append(charAt);
                                    }
                                }
                                Integer percent = StringsKt.toIntOrNull(builder.toString());
                                if ((percent != null ? percent.intValue() : 0) <= 0) {
                                    discount = null;
                                }
                            } else {
                                discount = null;
                            }
                            // One replace group wraps the whole loop, so a changing number of
                            // offers stays inside a single group.
                            composer.startReplaceGroup(-1669582921);
                            Iterator iterator = offers.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // index turns negative only after int overflow, past
                                // Integer.MAX_VALUE items; throwIndexOverflow is then called and
                                // the loop goes no further.
                                if (index < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                OfferDetails details = (OfferDetails) item;
                                boolean annual = PurchaseScreenKt.isYearlyOffer(context, details);
                                // The last pricing phase is taken as the plan's price; an empty
                                // phase list would ask for index -1.
                                PricingPhases phases = (PricingPhases) details.getPricingPhases()
                                        .get(details.getPricingPhases().size() - 1);
                                String title = ComposeResources.stringResource(composer,
                                        annual ? R.string.text_onboard_purchase_annually
                                        : R.string.text_onboard_purchase_monthly);
                                String formattedPrice = phases.getFormattedPrice();
                                // getClass throws NullPointerException here if the price, or below
                                // the currency code, is null, before either is used.
                                formattedPrice.getClass();
                                String monthlyPrice;
                                // Only yearly offers get a per-month price, computed by
                                // formatMonthlyPrice from the phase's amount, the context and the
                                // currency code.
                                if (annual) {
                                    long priceAmountMicros = phases.getPriceAmountMicros();
                                    String priceCurrencyCode = phases.getPriceCurrencyCode();
                                    priceCurrencyCode.getClass();
                                    monthlyPrice = PurchaseScreenKt.formatMonthlyPrice(priceAmountMicros, context, priceCurrencyCode);
                                } else {
                                    monthlyPrice = null;
                                }
                                String saveText;
                                // The save label needs both a yearly offer and a discount that
                                // survived the check above; monthly offers never show it, whatever
                                // the discount.
                                if (annual && discount != null) {
                                    composer.startReplaceGroup(771113080);
                                    String formattedSave = ComposeResources.formattedStringResource(R.string.text_onboard_purchase_save, new Object[]{discount}, composer);
                                    composer.endReplaceGroup();
                                    saveText = formattedSave;
                                } else {
                                    composer.startReplaceGroup(-1865237442);
                                    composer.endReplaceGroup();
                                    saveText = null;
                                }
                                // Yearly offers get the popular badge, monthly ones the
                                // basic-price badge.
                                String badge = ComposeResources.stringResource(composer,
                                        annual ? R.string.text_onboard_purchase_popular
                                        : R.string.text_onboard_purchase_basic_price);
                                boolean selected = (Boolean) isSelected.invoke(details);
                                int size = offers.size();
                                Modifier optionModifier = PaddingModifiers.paddingSymmetricDefault(modifierRoot, 0.0F, 1.0F, 1);
                                // The non-short-circuit | makes both changed checks run on every
                                // pass, keeping the composer's slot reads aligned. The click
                                // lambda is rebuilt when either the callback or this offer
                                // instance changes.
                                boolean keysChanged = composer.changed(onSelect) | composer.changedInstance(details);
                                Object onClick = composer.rememberedValue();
                                if (keysChanged || onClick == empty) {
                                    onClick = new PlanSelectLambda(0, details, onSelect);
                                    composer.updateRememberedValue(onClick);
                                }
                                // index and size give each option its position among all offers.
                                // optionModifier comes from paddingSymmetricDefault called with 0
                                // and 1.
                                IapComposablesKt.alertDialog(title, formattedPrice, selected, (Function0) onClick, index, size, optionModifier, badge, monthlyPrice, saveText, composer,
                                        1572864, 0);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 14:
                    // Kinds 14, 21 and 16 are handled by private methods that read the same
                    // fields.
                    return renderPremiumSection(p1, p2);
                case 21:
                    return renderHeaderBar(p1, p2);
                case 9:
                    {
                        // Kind 9 is an info card without a subtitle. Its content is
                        // CardContentLambda kind 7, built from third (onContentClick) and the
                        // label, while fifth (onClick) goes into the card's click argument.
                        String title = (String) first;
                        TopAppBarScrollBehavior icon = (TopAppBarScrollBehavior) second;
                        Function0 onClick = (Function0) fifth;
                        Function0 onContentClick = (Function0) third;
                        String label = (String) fourth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            CardComposables.infoCard(title, icon, (Function2) IntUtils.rememberLambda(-666773539, new CardContentLambda(onContentClick, label, 7), composer), null, null, onClick, composer, 384,
                                    8);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 16:
                    return renderInfoCard(p1, p2);
                case 6:
                    {
                        // Kind 6 is a vertically centered row: a Lottie image at size 40, a title,
                        // an optional subtitle and an optional AQI label.
                        Integer aqi = (Integer) first;
                        String imageUrl = (String) second;
                        String title = (String) third;
                        String subtitle = (String) fourth;
                        Function0 onAqiClick = (Function0) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changed & 1)) {
                            // With an AQI value such as 42, the row ends with 6 of padding; with
                            // null it uses the 16 from endPadding.
                            float rowEndPadding = aqi != null ? 6.0F : endPadding;
                            ModifierCompanion paddingBase = ModifierCompanion.INSTANCE;
                            // paddingEdges is called with 4 and rowEndPadding as the only non-zero
                            // edge values.
                            Modifier rowModifier = PaddingModifiers.paddingEdges(paddingBase, 4.0F, 0.0F, rowEndPadding, 0.0F, 10);
                            ModifierCompanion base = paddingBase;
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            WeatherScreensKt.showLottieAnimation(imageUrl, PaddingUtils.size(base, 40.0F), false, null, composer, 48, 12);
                            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                            // The title style is titleMediumEmphasized merged with the semi-bold
                            // override from the current theme.
                            TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((ThemeValues) composer.consume(themeLocal)).typography.titleMediumEmphasized.merge(TextStyleOverrides.SEMI_BOLD), composer, 0, 0, 131070);
                            // The subtitle uses bodySmall in onSurfaceVariant with 8 of start
                            // padding, and its width is bounded by widthIn called with 0 and 96.
                            // The empty else group keeps its own key so the two branches stay
                            // distinct.
                            if (subtitle != null) {
                                composer.startReplaceGroup(-2071981101);
                                TextStyle smallStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                                long subtitleColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                                TextComposables.text(subtitle, PaddingUtils.widthIn(PaddingModifiers.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 96.0F, 1), subtitleColor, 0L, null,
                                        0L, null, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110584);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-2071566476);
                                composer.endReplaceGroup();
                            }
                            // The AQI part is an 8-wide spacer followed by showLabeledIcon, with
                            // the value, the air_aqi_value string formatted with it, and
                            // onAqiClick.
                            if (aqi != null) {
                                composer.startReplaceGroup(-2071531105);
                                BasicComposables.spacer(composer, PaddingUtils.width(base, 8.0F));
                                WeatherScreensKt.showLabeledIcon(aqi, null, ComposeResources.formattedStringResource(R.string.air_aqi_value, new Object[]{aqi}, composer), onAqiClick, composer,
                                        0, 2);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-2071357164);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    {
                        // The default kind is a column padded by 16. It holds a row with the icon
                        // from fourth at size 32, a 4-wide spacer and the source name from fifth,
                        // then an 8-high spacer, the title in headlineMediumEmphasized semi-bold,
                        // the body in bodySmall and optional actions from third.
                        String title = (String) first;
                        String body = (String) second;
                        Function2 actions = (Function2) third;
                        String iconUrl = (String) fourth;
                        String sourceName = (String) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            Modifier padded = PaddingModifiers.padding(modifierRoot, 16.0F);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeSupport.set(columnPolicy, composer, policySetter);
                            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeSupport.set(locals, composer, localsSetter);
                            Integer hash = hashCode;
                            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeSupport.set(hash, composer, keyHashSetter);
                            ComposeSupport.commitKeyHash(composer);
                            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                            ComposeSupport.set(materialized, composer, modifierSetter);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // A second node is opened before the column's node is closed, so this
                            // row becomes the column's first child. The first endNode below closes
                            // the row and the last one closes the column.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            Function2 rowLocalsSetter = localsSetter;
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(rowPolicy, composer, policySetter);
                            ComposeSupport.set(rowLocals, composer, rowLocalsSetter);
                            // The row's key hash is written through
                            // StringBuilderUtils.setCompositeKeyHash, instead of the separate set
                            // and commitKeyHash pair used for the column.
                            StringBuilderUtils.setCompositeKeyHash(rowHash, composer, keyHashSetter, composer);
                            ComposeSupport.set(rowModifier, composer, modifierSetter);
                            WeatherScreensKt.showLottieAnimation(iconUrl, PaddingUtils.size(modifierRoot, 32.0F), false, null, composer, 432, 8);
                            BasicComposables.spacer(composer, PaddingUtils.width(modifierRoot, 4.0F));
                            TextStyle sourceStyle = AppTheme.typography(composer).labelLarge;
                            TextComposables.text(sourceName, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sourceStyle, composer, 0, 0,
                                    131066);
                            composer.endNode();
                            // The spacer after the row's endNode separates the row from the title
                            // inside the column.
                            BasicComposables.spacer(composer, PaddingUtils.height(modifierRoot, 8.0F));
                            TextStyle titleStyle = AppTheme.typography(composer).headlineMediumEmphasized.merge(TextStyleOverrides.SEMI_BOLD);
                            TextComposables.text(title, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                    131066);
                            TextStyle bodyStyle = AppTheme.typography(composer).bodySmall;
                            TextComposables.text(body, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 2, bodyStyle, composer, 0, 196608,
                                    98298);
                            // Non-null actions get a 12-high spacer and are then run through
                            // RuntimeHelpers.runContent with this composer.
                            if (actions != null) {
                                composer.startReplaceGroup(-830807787);
                                BasicComposables.spacer(composer, PaddingUtils.height(modifierRoot, 12.0F));
                                RuntimeHelpers.runContent(0, actions, composer, false);
                            } else {
                                composer.startReplaceGroup(-830716492);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Unlike field order, the Context argument comes fifth and is stored in third, with the other
     * values in first, second, fourth and fifth.
     */
    public OnboardingContentLambda(Object firstValue, Object secondValue, Object fourthValue, Object fifthValue, Context context, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = fourthValue;
        fifth = fifthValue;
        third = context;
    }

    /**
     * Plain positional constructor: the five values fill first to fifth in order.
     */
    public OnboardingContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        fifth = fifthValue;
    }

    /**
     * The Function0 argument is stored in fifth and fourthValue in fourth, matching branches that
     * read their callback from fifth.
     */
    public OnboardingContentLambda(Object firstValue, Object secondValue, Object thirdValue, Function0 action, Object fourthValue, int flags, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fifth = action;
        fourth = fourthValue;
    }

    /**
     * Same mapping as the previous constructor, but the Function0 comes third among the arguments,
     * before thirdValue.
     */
    public OnboardingContentLambda(Object firstValue, Object secondValue, Function0 action, Object thirdValue, Object fourthValue, int flags, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fifth = action;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * The Context is the second argument but is stored in third, where kind 14 reads it;
     * secondValue goes into second.
     */
    public OnboardingContentLambda(Object firstValue, Context context, Object secondValue, Object fourthValue, Object fifthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        third = context;
        second = secondValue;
        fourth = fourthValue;
        fifth = fifthValue;
    }





    // Rethrows checked exceptions (such as from Appendable.append) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the compiler accepts the throw without a
        // throws clause for checked types. The original throwable is rethrown unchanged, and the
        // method never returns normally, so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
    /**
     * Fixes kind 9. onClick is stored in fifth and onContentClick in third, where that branch
     * reads them.
     */
    public OnboardingContentLambda(String title, TopAppBarScrollBehavior icon, Function0 onClick, Function0 onContentClick, String label) {
        kind = 9;
        this.first = title;
        this.second = icon;
        this.fifth = onClick;
        this.third = onContentClick;
        this.fourth = label;
    }
    /**
     * Kind 16 is like kind 9 but passes third as the card's subtitle. onClick goes inside
     * CardContentLambda kind 9, and the card's own click argument stays null.
     */
    private final Object renderInfoCard(Object p1, Object p2) {
        String title = (String) this.first;
        TopAppBarScrollBehavior icon = (TopAppBarScrollBehavior) this.second;
        String subtitle = (String) this.third;
        Function0 onClick = (Function0) this.fifth;
        String label = (String) this.fourth;
        Composer composerParam = (Composer) p1;
        int changed = (Integer) p2;
        boolean needsUpdate = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(needsUpdate, changedBit)) {
            CardComposables.infoCard(title, icon, (Function2) IntUtils.rememberLambda(289333899, new CardContentLambda(onClick, label, 9), composer), null,
                    subtitle, null, composer, 384, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Fixes kind 16. third holds the subtitle String, fifth the click callback and fourth the
     * label.
     */
    public OnboardingContentLambda(String title, TopAppBarScrollBehavior icon, String subtitle, Function0 onClick, String label) {
        kind = 16;
        this.first = title;
        this.second = icon;
        this.third = subtitle;
        this.fifth = onClick;
        this.fourth = label;
    }
}
