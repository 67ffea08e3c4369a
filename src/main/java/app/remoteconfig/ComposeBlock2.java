/*
 * Runs one of four composable bodies, chosen by variant, as a Compose lambda that receives a
 * scope, a Composer and a changed bitmask. Each body casts the four untyped slots to what it
 * needs. It then decodes the bitmask and either composes or calls skipToGroupEnd to reuse the
 * previous output. Callbacks are remembered and rebuilt only when their inputs change. Case 4
 * draws a chip per string, case 7 emits a Box holding a profile app bar, and cases 9 and 11 stack
 * spacers and animated sections. Any other variant returns Unit without touching the composer.
 */
package app.remoteconfig;

import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingKt;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.foundation.layout.PaddingValues;

// Holds the captured values of several composable bodies; the variant picks which body runs.
public final class ComposeBlock2 implements Function3 {
    /**
     * Selects the switch branch in invoke; only 4, 7, 9 and 11 compose anything.
     */
    public final int variant;
    /**
     * The four slots are plain Objects cast inside each case, so a caller must pass types that
     * match the variant or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int kind = this.variant;
        Modifier baseModifier = Modifier2.EMPTY;
        // Sentinel that rememberedValue returns when nothing is stored yet, so each comparison
        // with it creates the remembered lambda on first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        Object result = null;
        Unit unit = Unit.INSTANCE;
        boolean alwaysTrue = true;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (kind) {
            case 4:
                {
                    Iterable items = (List) first;
                    Set set = (Set) second;
                    Function1 onToggle = (Function1) third;
                    Function3 label = (Function3) fourth;
                    FlowRowScope spec = (FlowRowScope) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    spec.getClass();
                    // Bit 0 forces execution; masked value 16 means the inputs are known
                    // unchanged. Changed 16 gives 16, so shouldRun is false and skipping is
                    // allowed, while 17 gives 17, so it must run.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Each string is both the chip key for its callback and the value checked
                        // against set to decide the selected state.
                        for (String item : (Iterable<String>) items) {
                            boolean contains = set.contains(item);
                            // The non-short-circuit | evaluates both changed calls every time,
                            // keeping the composer's slot sequence the same between compositions.
                            boolean changed = composer.changed(onToggle) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptySlot) {
                                // Rebuilt when onToggle or the item changes, so the click binds to
                                // the current item and callback.
                                onClick = new ItemClickLambda(0, item, onToggle);
                                composer.updateRememberedValue(onClick);
                            }
                            // The check icon is passed only for selected chips, and the label
                            // composable is wrapped under a fixed key with the label function and
                            // item.
                            TransitChipRow.chip(contains, (Function0) onClick, IntUtils.composable(-1216861850, new ComposeContentLambda9(12, label, item), composer), null, false,
                                    contains ? FlagDefinitions.SELECTED_ICON : null, null, null, null, null, null, null, null, composer, 384, 16344);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    DisplayMode mode = (DisplayMode) first;
                    Function1 onAction = (Function1) second;
                    Function0 onBack = (Function0) fourth;
                    Function1 onTap = (Function1) third;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        int isProfile;
                        // Only Profile mode gets the full-width surface background here and the
                        // width cap below.
                        if (mode == DisplayMode.Profile) {
                            isProfile = 1;
                        } else {
                            isProfile = 0;
                        }
                        Modifier boxModifier;
                        if (isProfile != 0) {
                            // Distinct replace-group keys for the two branches keep their slot
                            // contents separate when the mode switches.
                            composer.startReplaceGroup(1171581397);
                            boxModifier = BackgroundModifiers.background(PaddingUtils.fillFraction(baseModifier, 1.0F), ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.surface, DpUtils.RECTANGLE);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1171583085);
                            composer.endReplaceGroup();
                            boxModifier = baseModifier;
                        }
                        // Children are placed at the top start of the Box.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        // startNode, create-or-reuse, the four setters and endNode below must stay
                        // paired in this order to emit one layout node.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(measurePolicy, composer, RouteRequest4.SET_POLICY);
                        BundleUtils.set(locals, composer, RouteRequest4.SET_LOCALS);
                        BundleUtils.set(hashCode, composer, RouteRequest4.SET_HASH);
                        BundleUtils.prepareUpdate(composer);
                        BundleUtils.set(materialized, composer, RouteRequest4.SET_MODIFIER);
                        if (isProfile != 0) {
                            // The modifier is rebuilt for the app bar, not the Box, capping its
                            // width at 720 in Profile mode.
                            baseModifier = PaddingUtils.widthIn(baseModifier, 0.0F, 720.0F, 1);
                        }
                        // Remembered per onTap so the onPlaced callback identity stays stable
                        // across recompositions.
                        boolean tapChanged = composer.changed(onTap);
                        Object clickHandler = composer.rememberedValue();
                        if (tapChanged || clickHandler == emptySlot) {
                            clickHandler = new ClickLambda(12, onTap);
                            composer.updateRememberedValue(clickHandler);
                        }
                        ProfileScreens.ProfileAppBar(mode, onAction, onBack, OnPlacedModifierKt.onPlaced(baseModifier, (Function1) clickHandler), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ListenerAdapter adapter = (ListenerAdapter) first;
                    NavigationMarker marker = (NavigationMarker) second;
                    FlowLayout flowLayout = (FlowLayout) third;
                    Map map = (Map) fourth;
                    ColumnScope scope = (ColumnScope) arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // When bits 1–2 are zero, the scope's state is unknown, so it is compared and
                    // marked 4 (changed) or 2 (same). An unchanged scope with the known-unchanged
                    // bit yields 2 | 16 = 18, which matches the skip test.
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerApi).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 8.0F));
                        // The first argument steps 0, 1, 2 across the three sections composed in
                        // this body.
                        RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.composable(1502010724, new OnboardingTextLambda(flowLayout, 5), composer), null);
                        // The marker section is composed only while premiumState holds false; the
                        // empty else group keeps group structure balanced.
                        if (!(Boolean) ((MutableState) adapter.premiumState).getValue()) {
                            composer.startReplaceGroup(291884560);
                            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.composable(494244521, new TopBarContent(marker, 1), composer), null);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(292011412);
                            composer.endReplaceGroup();
                        }
                        RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, IntUtils.composable(275103565, new TransitContentLambda(adapter, map, marker, 0), composer), null);
                        // Keyed on the marker's identity, so a new marker instance produces a new
                        // reference to its onCredits method.
                        boolean markerChanged = composer.changedInstance(marker);
                        Object creditsValue = composer.rememberedValue();
                        if (markerChanged || creditsValue == emptySlot) {
                            creditsValue = new UiActionTask(0, marker, NavigationMarker.class, "onCredits", "onCredits()V", 0, 0);
                            composer.updateRememberedValue(creditsValue);
                        }
                        Function0 onCredits = (Function0) (FunctionReference) creditsValue;
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        // The credits button is centred horizontally within the column scope and
                        // padded by 12 on one edge.
                        ButtonGroup.textButton(onCredits, PaddingModifier2.padEdges(scope.align(baseModifier, alignment), 0.0F, 12.0F, 0.0F, 0.0F, 13), false, null, null, null,
                                NoContent.INSTANCE, composer, 805306368, 508);
                        // A trailing 24 spacer separates the button from whatever follows the
                        // column content.
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 24.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    FlowLayout flowLayout = (FlowLayout) first;
                    ComposeSlotLambda2 slot = (ComposeSlotLambda2) second;
                    State firstState = (State) third;
                    State secondState = (State) fourth;
                    Object scope = arg;
                    Composer composerApi = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 12.0F));
                        RemoteConfigComposables2.drawAnimatedContent(0, 390, composer, IntUtils.composable(-300975151, new OnboardingTextLambda(flowLayout, 6), composer), null);
                        ButtonGroup.spacer(composer, PaddingUtils.sized(baseModifier, 24.0F));
                        // The middle section gets the slot and both states; the third section is
                        // drawn with empty content.
                        RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.composable(-2088566904, new TransitContentLambda(slot, firstState, secondState, 7), composer), null);
                        RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, NoContent.INSTANCE, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Unknown variants do nothing, not even a skip, so they must not be used where a
                // composable group is expected.
                return unit;
        }
    }

    /**
     * Parameter order differs from field order: the Function0 goes to fourth and the
     * ExtensionMarker to second.
     */
    public ComposeBlock2(Object first, Function0 fourth, ExtensionMarker second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public ComposeBlock2(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 7 and stores onTap in third and onBack in fourth, which is where case 7 reads
     * them.
     */
    public ComposeBlock2(DisplayMode displayMode, Function1 onAction, Function0 onBack, Function1 onTap) {
        this.variant = 7;
        this.first = displayMode;
        this.second = onAction;
        this.fourth = onBack;
        this.third = onTap;
    }
}
