/*
 * Builds a navigation drawer with Compose. NavDrawerSheet lays out a full-size box that holds the
 * caller's drawer content, a scrim and a sheet node for the header, all driven by a ConfigSource
 * state whose open flag and drag state steer focus, gestures and closing. NavDrawerContent draws
 * the sheet surface, giving its transform a width of 360 converted to pixels and the layout
 * direction. NavDrawerContentWithDefaults fills in shape, content color and modifier before
 * delegating to NavDrawerContent. rememberNavDrawerState creates a state through rememberSaveable.
 * Each composable packs per-parameter change flags into an int, skips when nothing changed, and
 * registers a restart action at the end.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NavDrawerComposables {
    public static final TweenAnimationSpec tweenSpec = new TweenAnimationSpec(256, null, 6);

    /**
     * Flags in i follow the Compose convention: bit 0 is special, and each parameter then owns
     * three bits, where 0b001 means unchanged, 0b010 means changed, and zero means the composer
     * must compare the value itself. scrollState may be null, because a handle is remembered in
     * its place whenever bit 0 is clear or defaults are invalid.
     */
    public static final void NavDrawerContent(final WorkSpecContext navController, final Modifier modifier, final ShapeSpec shape, final long containerColor, final long contentColor, Handle scrollState, final Function2 content, Composer composer, final int i) {
        final Handle handle;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1560288494);
        // Changed/default bit flags for each parameter.
        int i4;
        if ((i & 6) == 0) {
            i4 = (composerImpl.changed(null) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // Each check runs only when the caller left that slot at zero. For example, modifier sits
        // in slot 2 (mask 0x180), so it adds 256 when changed and 128 when not.
        if ((i & 0x30) == 0) {
            i4 |= composerImpl.changed(navController) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composerImpl.changed(shape) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i4 |= composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= composerImpl.changed(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i4 |= composerImpl.changed(0.0F) ? 1048576 : 524288;
        }
        // Slot 7, the scrollState position, is marked unchanged (0b001 shifted by 22) without any
        // comparison.
        if ((i & 0xc00000) == 0) {
            i4 |= 0x400000;
        }
        if ((0x6000000 & i) == 0) {
            i4 |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the low bit of each slot. The body is skipped only when the
        // result equals 0x2492492, that is, when every slot has its low bit set, as 0b001 does,
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((0x2492493 & i4) != 38347922, i4 & 1)) {
            composerImpl.startDefaults();
            int i2;
            Handle scrollHandle;
            // With bit 0 set and defaults still valid, the stored defaults are kept and the
            // caller's scrollState is used as it is.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 22 to 24 drops slot 7's flags, since the handle may now be a
                // remembered default rather than the argument.
                i2 = i4 & 0xfe3fffff;
                scrollHandle = scrollState;
            } else {
                Object nextSlot = composerImpl.rememberedValue();
                // SlotSentinel.EMPTY marks a slot that was never written. The HandleImpl is
                // therefore built on the first composition only, and the same instance comes back
                // on every later pass.
                if (nextSlot == SlotSentinel.EMPTY) {
                    nextSlot = new HandleImpl(1);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                scrollHandle = (Handle) nextSlot;
                i2 = i4 & 0xfe3fffff;
            }
            composerImpl.endDefaults();
            final DensityConverter scope = (DensityConverter) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // This is the same 360 used as the upper width bound below, converted to pixels for
            // the current density and handed to ZoomScaleAnimator together with the handle and the
            // direction.
            final float drawerWidthPx = scope.toPx(360.0f);
            boolean isRtl = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection()) == TextLayoutDirection.Rtl;

            Modifier horizontal = PaddingUtils.sizeIn(modifier, 240.0f, 0.0f, 360.0f, 10);
            Modifier modifier3 = OffsetModifiers.transformWith(
                    horizontal,
                    new ZoomScaleAnimator(scrollHandle, drawerWidthPx, isRtl, 1)
            ).then(Modifier2.EMPTY).then(PaddingUtils.FILL_MAX_HEIGHT);

            // Kept outside the branch so that the restart action at the end receives the
            // remembered handle, not the possibly null argument.
            handle = scrollHandle;
            Function2 sheetContent = IntUtils.composableLambda(-315420087, new DrawerSheetContent(isRtl, handle, drawerWidthPx, navController, content), composerImpl);
            // Shifting by 6 moves every slot down two places so the flags line up with
            // drawIndicator's parameters. For example, shape's changed flag 2048 (slot 3) becomes
            // 32 (slot 1). The masks keep slots 1 to 4, and 0xc00000 fills slot 7 for the
            // composable lambda.
            int i3 = i2 >> 6;
            ContainerHelpers.drawIndicator(
                    modifier3,
                    shape,
                    containerColor,
                    contentColor,
                    0.0f,
                    0.0f,
                    null,
                    sheetContent,
                    composerImpl,
                    i3 & 0x70 | 0xc00000 | i3 & 0x380 | i3 & 0x1c00 | i3 & 0xe000, 96
            );
        } else {
            // When nothing changed, the previous output stays and the argument handle is passed to
            // the restart action.
            composerImpl.skipToGroupEnd();
            handle = scrollState;
        }

        // endRestartGroup returns null when no restart is needed. Otherwise the scope receives an
        // action holding the same arguments, the flags and the resolved handle.
        ScopeUpdateScope realAfterScope = composerImpl.endRestartGroup();
        if (realAfterScope != null) {
            realAfterScope.updateScope(new DelegatingAction(navController, modifier, shape, containerColor, contentColor, handle, content, i));
        }
    }

    /**
     * Fills in modifier, shape and contentColor, then calls NavDrawerContent with the flags
     * repacked to its parameter order.
     */
    public static final void NavDrawerContentWithDefaults(final Modifier modifier, final ShapeSpec shape, final long containerColor, long contentColor, final WorkSpecContext navController, final Function2 content, Composer composer, final int i) {
        int i2;

        Modifier modifierFinal;
        ShapeSpec shapeFinal;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1922633461);
        // Only containerColor (slot 2) and navController are compared, and navController's result
        // lands in slot 5 (bits 16 to 18). The values 22 and 25600 set fixed codes for other
        // slots.
        int i5 = i | 22 | (composerImpl.changed(containerColor) ? 256 : 128) | 25600 | (composerImpl.changed(navController) ? 131072 : 65536);
        if (composerImpl.shouldExecute((599186 & i5) != 599186, i5 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -7281 is ~0x1C70. It clears slots 1 and 3 (bits 4 to 6 and 10 to 12), which hold
                // shape and contentColor, because their values may come from defaults.
                i2 = i5 & (-7281);
                modifierFinal = modifier;
                shapeFinal = shape;
            } else {
                // On the default path, shape comes from style token 8, contentColor is derived
                // from containerColor, and the modifier is empty. The passed contentColor is
                // overwritten here.
                shapeFinal = StyleTokens.shapeFor(composerImpl, 8);
                contentColor = Colors2.contentColorFor(containerColor, composerImpl);
                i2 = i5 & (-7281);
                modifierFinal = Modifier2.EMPTY;
            }
            composerImpl.endDefaults();
            // Shifting left by 6 moves slot 2 to slot 4, so a changed containerColor flag of 256
            // becomes 16384. Shifting right by 12 moves slot 5 to slot 1, so 131072 becomes 32 for
            // navController. Bit 0 is never set in these flags, so NavDrawerContent always
            // remembers its own handle in place of the null scrollState.
            NavDrawerContent(navController, modifierFinal, shapeFinal, containerColor, contentColor, null, content, composerImpl, (i2 << 6 & 57344) | ((i2 >> 12 & 112) | 0x186) | 0x6180000);
        } else {
            // When skipped, the restart action gets the caller's modifier and shape unchanged.
            composerImpl.skipToGroupEnd();
            modifierFinal = modifier;
            shapeFinal = shape;
        }

        ScopeUpdateScope composerScopeImpl = composerImpl.endRestartGroup();
        if (composerScopeImpl != null) {
            composerScopeImpl.updateScope(new ContentDefaultsRestart(modifierFinal, shapeFinal, containerColor, contentColor, navController, content, i));
        }
    }

    /**
     * navDrawerState supplies the open state and drag state. gesturesEnabled is passed to both the
     * drag modifier and the scrim close action.
     */
    public static final void NavDrawerSheet(Function2 header, Modifier modifier, final ConfigSource navDrawerState, final boolean gesturesEnabled, long scrimColor, Function2 drawerContent, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1907430816);
        // header is compared by instance, and 48 fills slot 1, the modifier, without any
        // comparison.
        int i4 = ((i & 6) == 0 ? (composerImpl.changedInstance(header) ? 4 : 2) | i : i) | 48;
        if ((i & 0x180) == 0) {
            i4 |= composerImpl.changed(navDrawerState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composerImpl.changed(gesturesEnabled) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // scrimColor's slot 4 is set to unchanged (8192) without any comparison.
            i4 |= 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= composerImpl.changedInstance(drawerContent) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((i4 & 74899) != 74898, i4 & 1)) {
            composerImpl.startDefaults();
            final Modifier emptyModifier = Modifier2.EMPTY;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Slot 4's flags are cleared because scrimColor may be replaced by its default.
                i2 = i4 & ~0xe000;
            } else {
                // The default scrim is the color for token 29 at 0.32 alpha, and the modifier
                // falls back to empty. On the bit-0 path, both values come from the caller.
                long long29 = Colors2.fromToken(composerImpl, 29);
                scrimColor = ArgbColor.withAlpha(long29, 0.32f);
                i2 = i4 & ~0xe000;
                modifier = emptyModifier;
            }
            composerImpl.endDefaults();
            Object nextSlot = composerImpl.rememberedValue();
            EffectCallback effectCallback = SlotSentinel.EMPTY;
            // Each remembered value goes through the EMPTY sentinel check, so it is created once
            // and reused on later passes.
            if (nextSlot == effectCallback) {
                nextSlot = StringResources.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(nextSlot);
            }
            final CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) nextSlot;
            final String navigationMenuText = Preconditions5.stringResource(composerImpl, R.string.navigation_menu);
            final DensityConverter localDensity = (DensityConverter) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            Object nextSlot2 = composerImpl.rememberedValue();
            if (nextSlot2 == effectCallback) {
                // A remembered state that starts at false; SheetMeasurePolicy receives it below.
                nextSlot2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            final MutableState isClosing = (MutableState) nextSlot2;
            boolean densityChanged = composerImpl.changed(localDensity);
            Object nextSlot3 = composerImpl.rememberedValue();
            // Recreated at 0.0f whenever LocalDensity changes, so an offset kept from another
            // density is dropped.
            if (densityChanged || nextSlot3 == effectCallback) {
                nextSlot3 = androidx.compose.runtime.e.a(0.0f);
                composerImpl.updateRememberedValue(nextSlot3);
            }
            final MutableFloat drawerOffset = (MutableFloat) nextSlot3;
            Object nextSlot4 = composerImpl.rememberedValue();
            if (nextSlot4 == effectCallback) {
                nextSlot4 = new FocusRequesterState();
                composerImpl.updateRememberedValue(nextSlot4);
            }
            final FocusRequesterState sheetFocusRequester = (FocusRequesterState) nextSlot4;
            MarkerInterface5 topAlignment = Alignment2.rememberMarker(composerImpl, 0);
            MarkerInterface5 marker = Alignment2.rememberMarker(composerImpl, 0);
            MarkerInterface5 bottomEndAlignment = Alignment2.rememberMarker(composerImpl, 4);
            // check1 and the repeated tests below decide whether navDrawerState counts as changed,
            // based on its caller bits (0x180 within slot 2). Bits of 0 give check1 = 384, so
            // changed() is asked. Bits of 128 (unchanged) give 256, which yields false without
            // asking. Bits of 256 (changed) give 128, but they match (i2 & 0x180) == 256, so the
            // result is true.
            int check1 = i2 & 0x380 ^ 0x180;
            boolean stateChanged = check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256;
            boolean check2 = stateChanged | composerImpl.changed(localDensity) | composerImpl.changedInstance(marker)
                    | composerImpl.changedInstance(bottomEndAlignment) | composerImpl.changedInstance(topAlignment);
            Object nextSlot5 = composerImpl.rememberedValue();
            // TaskLambda is rebuilt only when the state, the density or one of the three markers
            // changes. Otherwise the stored instance is passed on, which keeps the side effect's
            // input stable.
            if (check2 || nextSlot5 == effectCallback) {
                nextSlot5 = new TaskLambda(navDrawerState, localDensity, marker, bottomEndAlignment, topAlignment);
                composerImpl.updateRememberedValue(nextSlot5);
            }
            StringResources.sideEffect((Function0) nextSlot5, composerImpl);

            // The open value is read here and passed to launchedEffect, along with a lambda that
            // holds the state and the sheet's focus requester.
            Boolean isDrawerOpen = navDrawerState.isOpen();
            boolean check3 = check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256;
            Object nextSlot6 = composerImpl.rememberedValue();
            if (check3 || nextSlot6 == effectCallback) {
                nextSlot6 = new SuspendLambdaCase2(navDrawerState, sheetFocusRequester, null, 25);
                composerImpl.updateRememberedValue(nextSlot6);
            }
            StringResources.launchedEffect(isDrawerOpen, composerImpl, (Function2) nextSlot6);

            boolean isRtl = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection()) == TextLayoutDirection.Rtl;
            // Gestures apply to the outer full-size box and use the state's dragState together
            // with the layout direction and gesturesEnabled.
            Modifier drawerTreeModifier = ModifierSupport.drawerGestures(modifier.then(PaddingUtils.FILL_MAX_SIZE), navDrawerState.dragState, isRtl, gesturesEnabled);

            AlignmentBias topStart = Alignment.Companion.getTopStart();
            MeasurePolicy drawerLayout = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHashing5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier drawerTreeModifier_a = ComposedModifierKt.materializeModifier(composerImpl, drawerTreeModifier);
            // The node protocol used three times in this method runs in order: startNode, then
            // createNode while inserting or useNode to reuse the existing node, then setting the
            // measure policy, composition locals, key hash and modifier, and finally endNodeGroup.
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            BundleUtils.set(drawerLayout, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositeKeyHashing5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.syncKeyHash(composerImpl);
            BundleUtils.set(drawerTreeModifier_a, composerImpl, ComposeUiNode.Companion.getSetModifier());

            MeasurePolicy scrimLayout = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHashing7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier scrimTreeModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            BundleUtils.set(scrimLayout, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap6, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.setKeyHash(compositeKeyHashing7, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BundleUtils.set(scrimTreeModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());

            // (i2 >> 15) & 14 moves slot 5 into slot 0. For example, the changed flag 131072
            // becomes 4, so drawerContent receives its own change state.
            drawerContent.invoke(composerImpl, Integer.valueOf((i2 >> 15) & 14));
            // Closes the inner box only. The outer box stays open so that the scrim and the sheet
            // become its children.
            composerImpl.endNodeGroup(true);
            // True when slot 3, gesturesEnabled, is flagged as changed (2048).
            boolean gesturesChanged = (i2 & 7168) == 2048;
            boolean check5 = (check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256)
                    | gesturesChanged | composerImpl.changedInstance(coroutineScope);
            Object nextSlot7 = composerImpl.rememberedValue();
            if (check5 || nextSlot7 == effectCallback) {
                nextSlot7 = new MultiModeLambda(gesturesEnabled, navDrawerState, coroutineScope, 4);
                composerImpl.updateRememberedValue(nextSlot7);
            }

            Function0 onCloseRequest = (Function0) nextSlot7;
            String contentDescription = Preconditions5.stringResource(composerImpl, R.string.close_drawer);
            // While the drawer is closed, the scrim gets no close action.
            if (!navDrawerState.isOpen()) {
                onCloseRequest = null;
            }

            boolean check6 = composerImpl.changed(drawerOffset);
            boolean check7 = check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256;
            Object nextSlot8 = composerImpl.rememberedValue();
            if ((check6 | check7) || nextSlot8 == effectCallback) {
                // The second lambda for the scrim holds the state and drawerOffset, and it is
                // rebuilt when either of them changes.
                nextSlot8 = new TaskInvoker2(1, navDrawerState, drawerOffset);
                composerImpl.updateRememberedValue(nextSlot8);
            }

            BundleUtils.scrim(contentDescription, null, onCloseRequest, (Function0) nextSlot8, scrimColor, composerImpl, 0);
            boolean check8 = check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256;
            Object nextSlot9 = composerImpl.rememberedValue();
            if (check8 || nextSlot9 == effectCallback) {
                nextSlot9 = new DispatchFunction(29, navDrawerState);
                composerImpl.updateRememberedValue(nextSlot9);
            }
            // Key events for the sheet go to DispatchFunction over the state, chained onto the
            // empty modifier.
            Modifier modifierf = KeyModifiers.onKeyEvent(emptyModifier, (Function1) nextSlot9);
            boolean doesCheck8 = composerImpl.changed(navigationMenuText)
                    | (check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256)
                    | composerImpl.changedInstance(coroutineScope);
            Object nextSlot10 = composerImpl.rememberedValue();
            if (doesCheck8 || nextSlot10 == effectCallback) {
                nextSlot10 = new TaskDispatcher3(navigationMenuText, navDrawerState, coroutineScope, 26);
                composerImpl.updateRememberedValue(nextSlot10);
            }

            Function1 onClose = (Function1) nextSlot10;

            // The semantics lambda takes the navigation menu text, the state and the coroutine
            // scope, and it is rebuilt when any of them changes.
            Modifier sheetTreeClose = ComposeScaffold.semantics(modifierf, false, onClose);
            boolean check10 = (check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256)
                    | composerImpl.changedInstance(coroutineScope);
            Object nextSlot11 = composerImpl.rememberedValue();
            if (check10 || nextSlot11 == effectCallback) {
                nextSlot11 = new ScopedAction(10, navDrawerState, coroutineScope);
                composerImpl.updateRememberedValue(nextSlot11);
            }

            // The chain runs in order: key handling, semantics, pointer input, then the focus
            // requester that the launched effect above also holds.
            Modifier scrollSpecModifier = FocusRequesterModifierKt.focusRequester(InputModifiers.pointerInput(sheetTreeClose, (Function1) nextSlot11), sheetFocusRequester);

            boolean check11 = (check1 > 256 && composerImpl.changed(navDrawerState) || (i2 & 0x180) == 256)
                    | composerImpl.changed(drawerOffset);
            Object nextSlot12 = composerImpl.rememberedValue();
            if (check11 || nextSlot12 == effectCallback) {
                // The sheet's measure policy is built from the state, isClosing and drawerOffset,
                // and it is rebuilt when the state or the offset changes.
                nextSlot12 = new SheetMeasurePolicy(navDrawerState, isClosing, drawerOffset);
                composerImpl.updateRememberedValue(nextSlot12);
            }
            LayoutPolicy mediaTreeLayout = (LayoutPolicy) nextSlot12;
            int compositeKeyHashing12 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap12 = composerImpl.getCurrentCompositionLocalMap();
            Modifier mediaSpecModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollSpecModifier);
            // header's slot-0 flags are moved to slot 2, so 4 becomes 256. They are restored at
            // the invoke call, where (256 >> 6) & 14 = 4, and the | 6 is shifted out there.
            int i19 = (i2 & 14) << 6 & 0x380 | 6;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(mediaTreeLayout, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap12, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.setKeyHash(compositeKeyHashing12, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BundleUtils.set(mediaSpecModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            header.invoke(composerImpl, Integer.valueOf((i19 >> 6) & 14));
            // The first call closes the sheet node; the second closes the outer box opened at the
            // start.
            composerImpl.endNodeGroup(true);
            composerImpl.endNodeGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart action carries the resolved modifier and scrimColor, which may be
            // defaults.
            endRestartGroup.updateScope(new SheetRestartAction(header, modifier, navDrawerState, gesturesEnabled, scrimColor, drawerContent, i));
        }
    }

    /**
     * Returns whatever rememberSaveable yields. When a new value is needed, the init lambda builds
     * it from initialValue and the remembered callback.
     */
    public static final ConfigSource rememberNavDrawerState(final OpenState initialValue, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        Object nextSlot = composerImpl.rememberedValue();
        EffectCallback effectCallback = SlotSentinel.EMPTY;
        if (nextSlot == effectCallback) {
            // The callback is created once, so the init lambda's inputs stay stable across passes.
            nextSlot = new StateChangeCallback(22);
            composerImpl.updateRememberedValue(nextSlot);
        }
        Function1 onStateChanged = (Function1) nextSlot;
        Object[] inputs = new Object[0];
        ComposableLambdaSwitch saveLambda = new ComposableLambdaSwitch(15);
        ValueCallback2 restoreLambda = new ValueCallback2(8, onStateChanged);
        // The save and restore lambdas are wrapped together as the saver passed to
        // rememberSaveable.
        DbHolder onDisposeAcquiredLambda = new DbHolder(12, saveLambda, restoreLambda);

        // Uses the same decision as in NavDrawerSheet, applied to slot 0 and compared by ordinal.
        // Caller bits of 0 give 0 ^ 6 = 6 > 4, so changed() is asked. Bits of 4 (changed) match (i
        // & 6) == 4. Bits of 2 (unchanged) give 4, so the result is false.
        boolean check1 = (((i & 0xe) ^ 6) > 4) && composerImpl.changed(initialValue.ordinal()) || (i & 6) == 4;
        boolean check2 = check1 | composerImpl.changed(onStateChanged);

        Object nextSlot2 = composerImpl.rememberedValue();
        if (check2 || nextSlot2 == effectCallback) {
            nextSlot2 = new TaskInvoker2(0, initialValue, onStateChanged);
            composerImpl.updateRememberedValue(nextSlot2);
        }
        return (ConfigSource) Preconditions6.rememberSaveable(inputs, onDisposeAcquiredLambda, (Function0) nextSlot2, composerImpl, 0);
    }
}
