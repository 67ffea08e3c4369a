/*
 * Builds two Compose UI pieces directly through Composer calls: an animated dropdown menu and a
 * dialog body laid out as a row. Both methods follow the same protocol: open a restart group,
 * build a dirty mask with a pair of changed/unchanged bits per parameter, skip the body when that
 * mask reports nothing changed, and on exit give the restart scope a lambda holding the same
 * arguments. DropDownMenu reads the visibility state of a remembered transition to derive initial
 * and target values for scale and alpha, animates both, and passes the two animations into a
 * remembered click block that drawIndicator receives with the menu content. ModalDialogBody emits
 * one layout node with a sized, padded surface modifier and provides the theme's typography to the
 * dialog content.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MenuComponents {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        PaddingHelper.build(2, 4.0F);
        ((Boolean) ((MutableState) SettingsHolder.INSTANCE).getValue()).getClass();
    }

    /**
     * Composes the dropdown menu: rotation and anchorBounds go on to drawIndicator, while
     * mutableStateHolder drives the transition whose visibility sets scale and alpha.
     */
    public static final void DropDownMenu(Modifier modifier, MutableStateHolder mutableStateHolder, Function0 onDismissRequest, NodeValue nodeValue, pu6 observer, long anchorBounds, float rotation, Function2 dropDownMenuRef, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The group key must match the one the restart scope uses, because endRestartGroup at the
        // end closes this group.
        composerImpl.startRestartGroup(-1278879194);
        // Each parameter takes a pair of bits in the changed mask: the higher bit when it changed,
        // the lower bit when it did not.
        int dirty = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(mutableStateHolder) ? 32 : 16)
                | (composerImpl.changedInstance(onDismissRequest) ? 256 : 128) | (composerImpl.changed(nodeValue) ? 2048 : 1024)
                | (composerImpl.changed(observer) ? 16384 : 8192) | (composerImpl.changed(anchorBounds) ? 131072 : 65536)
                | (composerImpl.changed(0.0F) ? 1048576 : 524288) | (composerImpl.changed(rotation) ? 8388608 : 4194304)
                | (composerImpl.changed(null) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(dropDownMenuRef) ? 536870912 : 268435456);
        // The mask keeps the low bit of each parameter pair; if all equal the "unchanged" pattern,
        // the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The shift moves mutableStateHolder's pair (dirty bits 16/32) down to bits 2/4, 0x30
            // fills the label argument's pair, and 0x7e clears bit 0; for example a changed holder
            // (32) gives 4 | 0x30 = 52.
            AnimationOwner rememberAnimation = DimensionPresets.rememberAnimation(mutableStateHolder, "DropDownMenu", composerImpl, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            // Slot 1 becomes the animation spec for scale and slot 4 the spec for alpha.
            MarkerInterface5 rememberSlot = Alignment2.rememberSlot(composerImpl, 1);
            MarkerInterface5 rememberSlot2 = Alignment2.rememberSlot(composerImpl, 4);
            TransitionSpec transitionSpec = TransitionDefaults.DEFAULT_SPEC;
            boolean isRunning = rememberAnimation.isRunning();
            AbstractHolder abstractHolder = rememberAnimation.owner;
            Function1 noCallback = null;
            Object empty = tw0.a;
            Object scaleInitial;
            // When no transition is running, the current state is read once in a trace session and
            // remembered, so the composer only reads it again when the animation object changes.
            if (!isRunning) {
                // The two branches use different replace-group keys, so the slot table can tell
                // which branch ran in the last composition and does not mix their remembered
                // values.
                composerImpl.startReplaceGroup(1666573488);
                boolean changed = composerImpl.changed(rememberAnimation);
                scaleInitial = composerImpl.rememberedValue();
                // A remembered value equal to empty means nothing has been stored yet, so the
                // value is computed on first composition as well as after the animation object
                // changes.
                if (changed || scaleInitial == empty) {
                    Snapshot session = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 block;
                    if (session != null) {
                        block = session.getReadObserver();
                    } else {
                        block = null;
                    }
                    // Reading with the thread's snapshot made non-observable keeps this one-off
                    // read from subscribing the composition to the holder's state.
                    Snapshot trace = Snapshot.Companion.makeCurrentNonObservable(session);
                    try {
                        scaleInitial = abstractHolder.getBody();
                    } finally {
                        // Restoring in finally brings back the previous snapshot and its read
                        // observer even if getBody throws.
                        Snapshot.Companion.restoreNonObservable(session, trace, block);
                    }
                    composerImpl.updateRememberedValue(scaleInitial);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                // While the transition runs, the body is read directly on every composition, so
                // the initial value follows the state as it moves.
                scaleInitial = abstractHolder.getBody();
            }
            boolean initiallyVisible = (Boolean) scaleInitial;
            composerImpl.startReplaceGroup(-904349302);
            // Hidden menus start at 0.8 scale and shown ones at full scale, so the scale animates
            // between 0.8 and 1.
            float initialScale = initiallyVisible ? 1.0F : 0.8F;
            composerImpl.endReplaceGroup();
            Float valueOf = initialScale;
            boolean scaleTargetChanged = composerImpl.changed(rememberAnimation);
            Object scaleTargetState = composerImpl.rememberedValue();
            if (scaleTargetChanged || scaleTargetState == empty) {
                // The target visibility is a derived state built from the animation, remembered
                // until the animation object changes, so each read sees the current target without
                // rebuilding the state.
                scaleTargetState = SnapshotFactory.derivedStateOf(new AnimationLambda(rememberAnimation, 18));
                composerImpl.updateRememberedValue(scaleTargetState);
            }
            boolean targetVisible = (Boolean) ((State) scaleTargetState).getValue();
            composerImpl.startReplaceGroup(-904349302);
            float targetScale = targetVisible ? 1.0F : 0.8F;
            composerImpl.endReplaceGroup();
            Float valueOf2 = targetScale;
            boolean scaleSegmentChanged = composerImpl.changed(rememberAnimation);
            Object scaleSegmentState = composerImpl.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentState == empty) {
                scaleSegmentState = SnapshotFactory.derivedStateOf(new AnimationLambda(rememberAnimation, 19));
                composerImpl.updateRememberedValue(scaleSegmentState);
            }
            AnimationValue animationValue = (AnimationValue) ((State) scaleSegmentState).getValue();
            composerImpl.startReplaceGroup(-257488561);
            composerImpl.endReplaceGroup();
            // Scale runs from valueOf to valueOf2 using slot 1; for a menu that is opening, this
            // is 0.8 to 1.0.
            WorkItem animateDp = DimensionPresets.animateDp(rememberAnimation, valueOf, valueOf2, rememberSlot, transitionSpec, composerImpl, 0);
            Object alphaInitial;
            // Same read as for the scale, repeated so that the alpha animation gets its own
            // remembered initial value.
            if (!rememberAnimation.isRunning()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean changed = composerImpl.changed(rememberAnimation);
                alphaInitial = composerImpl.rememberedValue();
                if (changed || alphaInitial == empty) {
                    Snapshot session = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 block = session != null ? session.getReadObserver() : noCallback;
                    Snapshot trace = Snapshot.Companion.makeCurrentNonObservable(session);
                    try {
                        alphaInitial = abstractHolder.getBody();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(session, trace, block);
                    }
                    composerImpl.updateRememberedValue(alphaInitial);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                alphaInitial = abstractHolder.getBody();
            }
            boolean initiallyShown = (Boolean) alphaInitial;
            composerImpl.startReplaceGroup(2062693622);
            float hiddenAlpha = 0.0F;
            // Alpha animates between 0 when hidden and 1 when shown, alongside the scale.
            float initialAlpha = initiallyShown ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float valueOf3 = initialAlpha;
            boolean alphaTargetChanged = composerImpl.changed(rememberAnimation);
            Object alphaTargetState = composerImpl.rememberedValue();
            if (alphaTargetChanged || alphaTargetState == empty) {
                alphaTargetState = SnapshotFactory.derivedStateOf(new AnimationLambda(rememberAnimation, 20));
                composerImpl.updateRememberedValue(alphaTargetState);
            }
            boolean targetShown = (Boolean) ((State) alphaTargetState).getValue();
            composerImpl.startReplaceGroup(2062693622);
            float targetAlpha = targetShown ? 1.0F : hiddenAlpha;
            composerImpl.endReplaceGroup();
            Float valueOf4 = targetAlpha;
            boolean alphaSegmentChanged = composerImpl.changed(rememberAnimation);
            Object alphaSegmentState = composerImpl.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                alphaSegmentState = SnapshotFactory.derivedStateOf(new AnimationLambda(rememberAnimation, 21));
                composerImpl.updateRememberedValue(alphaSegmentState);
            }
            AnimationValue animationValue2 = (AnimationValue) ((State) alphaSegmentState).getValue();
            composerImpl.startReplaceGroup(-1585412933);
            composerImpl.endReplaceGroup();
            // Alpha runs from valueOf3 to valueOf4 using slot 4; for a menu that is opening, this
            // is 0.0 to 1.0.
            WorkItem animateDp2 = DimensionPresets.animateDp(rememberAnimation, valueOf3, valueOf4, rememberSlot2, transitionSpec, composerImpl, 0);
            // Reduced motion is read from a composition local, so a change in it recomposes this
            // group and the changed check below then rebuilds the block.
            boolean rememberReducedMotion = (Boolean) composerImpl.consume(MotionLocals.REDUCED_MOTION);
            // The block is rebuilt when the dismiss action or the state holder changed (checked
            // through dirty bits), or when reduced motion or either animated value changed.
            boolean invalid = (dirty & 0x380) == 256 | (composerImpl.changed(rememberReducedMotion) | composerImpl.changed(animateDp)
                    | (dirty & 0x70) == 32 | composerImpl.changed(animateDp2));
            Object rememberedBlock = composerImpl.rememberedValue();
            if (invalid || rememberedBlock == empty) {
                // FadeScaleBlock holds both animated values and the dismiss action, so the click
                // modifier below acts on the current animation state.
                rememberedBlock = new FadeScaleBlock(rememberReducedMotion, mutableStateHolder, onDismissRequest, animateDp, animateDp2);
                composerImpl.updateRememberedValue(rememberedBlock);
            }
            Function1 action = (Function1) rememberedBlock;
            // The remembered block becomes the click action on a fresh modifier; the caller's
            // modifier is not used here but is passed to the menu content lambda.
            Modifier clickableModifier = CompositionLocalMap2.clickable(Modifier2.INSTANCE, action);
            // The content lambda captures modifier, nodeValue and dropDownMenuRef, and its fixed
            // key keeps it stable across recompositions.
            Function2 menuContent = IntUtils.composableLambda(-816027071, new MenuContentLambda(modifier, nodeValue, dropDownMenuRef, 25), composerImpl);
            int dirtyShr9 = dirty >> 9;
            int dirtyShr6 = dirty >> 6;
            // The dirty bits are shifted so each parameter's changed pair lines up with where
            // drawIndicator expects it.
            ContainerHelpers.drawIndicator(clickableModifier, observer, anchorBounds, 0L, 0.0F, rotation, null, menuContent, composerImpl,
                    dirtyShr9 & 0x380 | (dirtyShr9 & 0x70 | 0xc00000) | 0xe000 & dirtyShr6 | 0x70000 & dirtyShr6 | dirtyShr6 & 0x380000, 8);
        } else {
            // On a skip, the nodes from the previous composition stay as they were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope that can be null; only a non-null scope gets the restart
        // lambda.
        j16 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the same arguments so the menu can be recomposed on its
            // own.
            endRestartGroup.d = new DropDownMenuLambda(modifier, mutableStateHolder, onDismissRequest, nodeValue, observer, anchorBounds, rotation, dropDownMenuRef, i);
        }
    }

    /**
     * Composes a dialog body whose surface handles clicks with onDismissRequest, gated by z, and
     * passes the buttons, shape and content into a lambda that runs under the theme's typography.
     */
    public static final void ModalDialogBody(Function2 content, Function0 onDismissRequest, Modifier modifier, Function2 leftButton, Function2 rightButton, boolean z, DialogShape shape, ThemeValues2 theme, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1325192924);
        int dirty;
        // A parameter's changed bits are computed here only when the caller did not already
        // provide them in i.
        if ((i & 6) == 0) {
            // Bits 2 and 4 record whether content changed; bit 0 and any higher bits the caller
            // set in i are kept.
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(leftButton) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changedInstance(rightButton) ? 16384 : 8192;
        }
        // Each test checks the caller's pair for that parameter; for example 196608 covers bits
        // 65536 and 131072, which belong to z.
        if ((196608 & i) == 0) {
            dirty |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.changed(shape) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composerImpl.changed(theme) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            // The null check fills the pair for a parameter that is always passed as null, so the
            // mask has a full set of pairs.
            dirty |= composerImpl.changed(null) ? 67108864 : 33554432;
        }
        // Skipping is allowed only when every parameter's bits say unchanged and the force bit is
        // clear.
        if (composerImpl.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // The surface is sized between 112 and 280 wide with a minimum height of 48, then
            // padded by the theme.
            Modifier dialogModifier = PaddingHelper.applyPadding(PaddingUtils.sizeIn(PaddingUtils.scaleBy(CacheFactory.surface(modifier, null,
                    BorderFactory.create(true, 0L, null, 254), z, null, null, onDismissRequest, 24), 1.0F), 112.0F, 48.0F, 280.0F, 8), theme);
            // Children of the row are centred vertically and start from the start edge.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy m = RowKt.rowMeasurePolicy(Alignment2.START, alignment, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            // The surface modifier is materialized before the node starts, so composed modifiers
            // resolve in this composer's context.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, dialogModifier);
            ComposerNode.Factory.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(m, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(compositeKey, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // Runs between the composite-key and modifier setters, in the same place as
            // prepareUpdate in ContentLambda2, so every node receives its setters in the same
            // order.
            ComposerSetter.update(composerImpl);
            BundleUtils.set(materializeModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The typography comes from the theme composition local, so the dialog text follows
            // the current theme and not a fixed style.
            ComposeRuntime.ProvideContent(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).fontState.typography,
                    IntUtils.composableLambda(865999929, new DialogBodyContent(leftButton, shape, z, rightButton, content), composerImpl), composerImpl, 48);
            // Closes the column node opened above for the dialog body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        j16 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original i, so a restart recomputes the changed bits
            // for every parameter the caller did not fix.
            endRestartGroup.d = new ModalDialogBody1(content, onDismissRequest, modifier, leftButton, rightButton, z, shape, theme, i);
        }
    }
}
