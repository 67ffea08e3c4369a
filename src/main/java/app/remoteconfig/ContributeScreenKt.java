/*
 * Builds the contribute-location screen. ContributeScreen collects the view model's state flow and
 * lays out a full-screen box holding a top bar row, a map pin label and a bottom box, then feeds
 * the current address, loading flag and error into LocationInputField. LocationInputField turns
 * them into a SelectedLocationCard whose confirm button is enabled only for a non-empty address
 * with no load in progress and no error. Both functions fold per-argument change bits into a flags
 * word, skip their body when nothing changed, and register a restart lambda that reruns them with
 * the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ContributeScreenKt {
    /**
     * Each argument owns a three-bit slot in changed and flags, starting at bit 1: value 0x6,
     * isLoading 0x30, errorMessage 0x180, onConfirm 0xc00, onDismiss 0x6000. Where the caller left
     * a slot at zero, the composer is asked, and the slot gets its low bit when the argument is
     * unchanged or its next bit when it changed.
     */
    public static final void LocationInputField(String value, boolean isLoading, String errorMessage, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1728335269);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer2.changed(value) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer2.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer2.changed(errorMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer2.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer2.changedInstance(onDismiss) ? 16384 : 8192;
        }
        boolean disabled = false;
        // The mask keeps bit 0 plus the low bit of each slot, and 9362 is those five low bits set
        // with bit 0 clear. The test is false, and the body skipped, only when every argument
        // reported unchanged; a changed isLoading, for example, makes its slot 32, clears bit 4,
        // and the body runs.
        if (composer2.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // The enabled flag is true only when not loading, errorMessage is null and value has
            // at least one character, so an empty address always disables confirm. The last flags
            // word remaps slots to the card's parameter order: 0x3fe keeps the first three slots
            // in place, onDismiss's bits move from 0xe000 down to 0x1c00, onConfirm's move from
            // 0x1c00 up to 0x70000, and the slot of the label string stays zero.
            ContributeUi.SelectedLocationCard(value, isLoading, errorMessage, onDismiss, StringResources.stringResource(composer2, R.string.contribute_confirm_location), onConfirm,
                    !isLoading && errorMessage == null && value.length() > 0 ? true : disabled, null, null, null, null, composer2,
                    flags & 0x3fe | flags >> 3 & 0x1c00 | flags << 6 & 0x70000, 0, 1920);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // The restart lambda replays the call with the captured arguments and with bit 0 of
        // changed set, the same bit this function hands to shouldExecute.
        if (scope != null) {
            String restartValue = value;
            boolean restartIsLoading = isLoading;
            String restartErrorMessage = errorMessage;
            Function0 restartOnConfirm = onConfirm;
            Function0 restartOnDismiss = onDismiss;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                LocationInputField(restartValue, restartIsLoading, restartErrorMessage, restartOnConfirm, restartOnDismiss, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ContributeScreen(CompassViewModel viewModel, Function0 onBack, Function2 onLocationConfirmed, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1943246336);
        // Unlike LocationInputField, every slot here is filled from changedInstance whatever the
        // caller passed: viewModel gets 4 or 2, onBack 32 or 16, onLocationConfirmed 256 or 128.
        int flags = changed | (composer2.changedInstance(viewModel) ? 4 : 2) | (composer2.changedInstance(onBack) ? 32 : 16) | (composer2.changedInstance(onLocationConfirmed) ? 256 : 128);
        // Same skip rule with three slots: 0x93 keeps bit 0 and bits 1, 4 and 7, and 146 is those
        // three bits set, so any changed argument makes the body run.
        if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            // Subscribes to viewModel.stateFlow, so a new emission makes the screen recompose with
            // the latest LocationSelectionUiState.
            State uiState = SnapshotStateKt.collectAsState(viewModel.stateFlow, EmptyCoroutineContext.INSTANCE, null, composer2, 0, 2);
            Modifier fillMaxSize = SizeModifier.FILL_MAX_SIZE;
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // Outer box node: it is created on the first composition and reused afterwards, then
            // the measure policy, composition locals, key hash and modifier are applied in that
            // order. The row and the bottom box below repeat the same sequence.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(boxPolicy, composer2, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(localMap, composer2, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer2, setKeyHash);
            BundleUtils.checkKeyHash(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer2, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifier = Modifier2.Companion;
            Modifier alignedTop = boxScope.align(modifier, topStart);
            WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer2, 6);
            int horizontalSides = InsetSides.HORIZONTAL;
            // The top bar sits at the box's top edge, inset by the system bars on the sides given
            // by 0x10 combined with InsetSides.HORIZONTAL, then padded by 16.
            Modifier topBarModifier = Paddings.padding(WindowInsetsPaddingKt.windowInsetsPadding(alignedTop, InsetSides.only(systemBars, 0x10 | horizontalSides)), 16.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
            int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, topBarModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowPolicy, composer2, setMeasurePolicy);
            BundleUtils.set(rowLocalMap, composer2, setLocals);
            StringBuilderUtils.setKeyHash(rowKeyHash, composer2, setKeyHash, composer2);
            BundleUtils.set(rowModifier, composer2, setModifier);
            // Shifting flags left by 3 and masking with 0x380 moves onBack's change bits from 0x70
            // up to 0x380 before they are passed on.
            RemoteConfigComposablesKt.SectionLabel(R.drawable.omn_ic_arrow_back, flags << 3 & 0x380, 24, StringResources.stringResource(composer2, R.string.contribute_back), composer2, onBack, null,
                    false);
            Spacers.spacer(composer2, SizeModifier.width(modifier, 8.0F));
            Shape circle = Shapes.CIRCLE;
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            Surfaces.surface(null, circle, ((ThemeValues) composer2.consume(themeLocal)).colors.containerColor, ((ThemeValues) composer2.consume(themeLocal)).colors.secondaryText, 0.0F, 3.0F, null, NoContent.INSTANCE, composer2, 12582912, 81);
            // Ends the top bar row; the map pin label and the bottom box go straight into the outer
            // box.
            composer2.endNode();
            ContributeUi.MapPinLabel(StringResources.stringResource(composer2, R.string.contribute_move_map), composer2, 6);
            // The bottom box is aligned to the outer box's bottom centre with 8 of padding and
            // holds the input field.
            Modifier bottomModifier = Paddings.padding(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 8.0F);
            int noChange = 0;
            MeasurePolicy bottomBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int bottomKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer2, bottomModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(bottomBoxPolicy, composer2, setMeasurePolicy);
            BundleUtils.set(bottomLocalMap, composer2, setLocals);
            StringBuilderUtils.setKeyHash(bottomKeyHash, composer2, setKeyHash, composer2);
            BundleUtils.set(bottomMaterialized, composer2, setModifier);
            ContributionAddress location = ((LocationSelectionUiState) uiState.getValue()).title;
            // A null title yields an empty address, which LocationInputField treats as not
            // confirmable.
            String address = location != null ? location.address : "";
            boolean isLoading = ((LocationSelectionUiState) uiState.getValue()).isLoading;
            String errorMessage = ((LocationSelectionUiState) uiState.getValue()).errorMessage;
            // True when onLocationConfirmed's slot holds 256, its changed value.
            boolean callbackChanged = (flags & 0x380) == 256;
            boolean stateOrCallbackChanged = composer2.changed(uiState) | callbackChanged;
            // Java reads this as (flags & 0xe) ^ 6. A changed viewModel slot of 4 gives 2, and
            // (flags & 6) == 4 then holds. An unchanged slot of 2 gives 4, so both tests fail
            // without asking the composer. Only a zero slot gives 6 and falls back to
            // changedInstance.
            int viewModelFlags = flags & 0xe ^ 6;
            boolean confirmInputsChanged = stateOrCallbackChanged | (viewModelFlags > 4 && composer2.changedInstance(viewModel) || (flags & 6) == 4);
            // Remembered values are read by position: the confirm action and the dismiss action
            // take two consecutive slots, so adding or reordering remember calls here changes
            // which value each read gets.
            Object rememberedConfirm = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt on the first composition, when the slot holds Empty, or when the state
            // object, the callback or the view model changed; otherwise the cached instance is
            // handed down unchanged.
            if (confirmInputsChanged || rememberedConfirm == empty) {
                rememberedConfirm = new ActionDispatcher2(onLocationConfirmed, viewModel, uiState, 17);
                composer2.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            int viewModelChanged = viewModelFlags > 4 && composer2.changedInstance(viewModel) || (flags & 6) == 4 ? 1 : noChange;
            Object rememberedDismiss = composer2.rememberedValue();
            // The dismiss action depends only on viewModel, so it is rebuilt only when that slot
            // reports a change or the slot is empty.
            if (viewModelChanged != 0 || rememberedDismiss == empty) {
                rememberedDismiss = (Function0) () -> {
                    viewModel.resetState();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(rememberedDismiss);
            }
            // Passing 0 leaves every slot undecided, so LocationInputField asks the composer about
            // each argument itself.
            LocationInputField(address, isLoading, errorMessage, onConfirm, (Function0) rememberedDismiss, composer2, 0);
            // Closes the bottom box, then the outer box.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // ScreenContentLambda3 receives the original arguments and the caller's changed value,
            // not the computed flags.
            scope.updateScope(new ScreenContentLambda3(viewModel, onBack, onLocationConfirmed, changed, 17));
        }
    }
}
