/*
 * Composable tooltip functions built on the Compose runtime's restart groups. AnimatedTooltip
 * remembers tooltip state and drives scale and alpha animations from a transition that follows
 * LoadController.loading. It then hands a content block to ViewModelScopes.show. TooltipText fills
 * theme defaults, adds a semantics label built from its text and calls TooltipSurface, which
 * forwards to ContainerHelpers.drawIndicator. Each function packs per-parameter change state into
 * an int, skips its body when nothing changed, and registers a restart lambda with its arguments.
 * rememberTooltipState supplies the LoadController that AnimatedTooltip takes.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function2;

public abstract class TooltipKt {
    public static final ColorScheme2 TooltipPadding = new ColorScheme2(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void TooltipSurface(TooltipState tooltipState, Modifier modifier4, float f, Observer observer, long j, long j2, Function2 composableContent2, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        // Must pair with the endRestartGroup call at the end of the method on both the execute and
        // skip paths; the key identifies this call site's group.
        composer2.startRestartGroup(-343758958);
        int dirty;
        // Each parameter owns a 3-bit field in i, starting at bit 1 (tooltipState in bits 1 to 3,
        // modifier4 in bits 4 to 6, and so on). When the caller left the field's two low bits
        // clear, the value is compared and the field becomes 4 if it changed or 2 if it is the
        // same. Bit 3 (value 8) chooses changedInstance over changed for tooltipState.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer2.changed(tooltipState) : composer2.changedInstance(tooltipState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer2.changed(modifier4) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // A constant null here and two constant 0.0f values below each take their own field,
            // so the later parameters keep their bit positions.
            dirty |= composer2.changed(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer2.changed(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer2.changed(observer) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer2.changed(j) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer2.changed(j2) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer2.changed(0.0f) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer2.changed(0.0f) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composer2.changedInstance(composableContent2) ? 536870912 : 268435456;
        }
        // 306783378 has the value-2 bit of all ten fields set and bit 0 clear; the mask adds bit
        // 0. So the body is skipped only when every field carries that bit and bit 0 is 0. For
        // example, if modifier4 changed, its field holds 32, bit 4 (value 16) is missing and the
        // body runs.
        if (composer2.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            composer2.startDefaults();
            // Bit 0 set with valid defaults means the arguments were already resolved, so the
            // defaults section is skipped; this function computes no defaults of its own.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            composer2.startReplaceGroup(-1719845879);
            composer2.endReplaceGroup();
            // Wraps f, j and the caller's content in a composable lambda with a fixed key, so it
            // keeps its identity across recompositions.
            Function2 content = IntUtils.composableLambda(-1573998995, new TooltipSurfaceContent(f, j, composableContent2), composer2);
            // Change fields from dirty are shifted into drawIndicator's parameter positions so it
            // can skip values already known to be unchanged. 12582912 sets the field of its eighth
            // parameter, the content lambda, to 6.
            int shifted = dirty >> 9;
            ContainerHelpers.drawIndicator(modifier4, observer, j2, 0L, 0.0f, 0.0f, null, content, composer2, 12582912 | ((dirty >> 12) & 896) | (57344 & shifted) | (shifted & 458752), 72);
        } else {
            // Nothing changed, so the content emitted last time for this group is kept as is.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // When the runtime returns a scope, the restart lambda captures every argument and i, so
        // this function can be run again on its own.
        if (scope != null) {
            scope.updateScope(new TooltipSurfaceRestart(tooltipState, modifier4, f, observer, j, j2, composableContent2, i));
        }
    }

    public static final void TooltipText(TooltipState tooltipState, String str, Modifier modifier4, float f, Observer observer, long j, long j2, Function2 composableContent2, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1931523930);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (((i & 8) == 0 ? composer2.changed(tooltipState) : composer2.changedInstance(tooltipState)) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer2.changed(str) ? 32 : 16;
        }
        // Fields for modifier4, f and observer are set to 6 without comparing. The fields for j,
        // j2 and the content get 2 when the caller left them unknown, and 905969664 sets the two
        // highest fields to 6. So only tooltipState and str are compared here; if str changes, its
        // field holds 32 and the body runs.
        int dirty2 = dirty | 28032;
        if ((i & 196608) == 0) {
            dirty2 = 93568 | dirty;
        }
        if ((i & 1572864) == 0) {
            dirty2 |= 524288;
        }
        int dirty3 = 905969664 | ((i & 12582912) == 0 ? dirty2 | 4194304 : dirty2);
        Observer observer2;
        Modifier modifier2;
        if (composer2.shouldExecute((306783379 & dirty3) != 306783378, dirty3 & 1)) {
            composer2.startDefaults();
            Modifier clipped = Modifier2.INSTANCE;
            int dirty4;
            // Keeps the caller's arguments only when bit 0 is set and defaults are valid.
            // Otherwise f, observer, j and j2 come from TooltipDefaults.elevation and values read
            // from the composer, and the modifier becomes Modifier2.INSTANCE instead of modifier4.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty4 = dirty3 & -33488897;
                modifier2 = modifier4;
                observer2 = observer;
            } else {
                f = TooltipDefaults.elevation;
                observer2 = StyleTokens.pickStyleFromComposer(composer2, 4);
                j = AnimationColors.colorFor(composer2, 3);
                j2 = AnimationColors.colorFor(composer2, 5);
                dirty4 = dirty3 & -33488897;
                modifier2 = clipped;
            }
            composer2.endDefaults();
            // 112 masks str's field (bits 4 to 6); a value of 32 means str changed. The label
            // action is then rebuilt, and it is also built when nothing was remembered yet
            // (LockObject.EMPTY).
            boolean oneShot = (dirty4 & 112) == 32;
            Object semanticsAction = composer2.rememberedValue();
            if (oneShot || semanticsAction == LockObject.EMPTY) {
                semanticsAction = new SemanticsLabelAction(str, 1);
                composer2.updateRememberedValue(semanticsAction);
            }
            // The semantics label is applied first, and the chosen modifier is appended after it
            // with then.
            Modifier clipped2 = SemanticsModifierKt.semantics(clipped, false, (Action2) semanticsAction).then(modifier2);
            int i2 = dirty4 >> 3;
            // Shifting dirty4 right by 3 moves each field down one slot, dropping str's field to
            // match TooltipSurface's layout. tooltipState's field (dirty4 & 14) stays in place,
            // and 805306368 sets the content field to 6.
            TooltipSurface(tooltipState, clipped2, f, observer2, j, j2, composableContent2, composer2, (i2 & 234881024) | ((dirty4 & 14) | (i2 & 896) | (i2 & 7168) | (29360128 & i2)) | 805306368);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier4;
            observer2 = observer;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TooltipTextRestart(tooltipState, str, modifier2, f, observer2, j, j2, composableContent2, i));
        }
    }

    public static final void AnimatedTooltip(TooltipPositionProvider positionProvider, Function2 composableContent2, LoadController loadController, Modifier modifier4, boolean z, Function2 suspendFunction2, Composer composer, int i, int i2) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-293753984);
        int dirty;
        // For loadController, bit 9 (value 512) chooses changedInstance over changed.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(positionProvider) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer2.changedInstance(composableContent2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((i & 512) == 0 ? composer2.changed(loadController) : composer2.changedInstance(loadController)) ? 256 : 128;
        }
        // i2 is a mask of omitted arguments. Bit 3 (value 8) set means modifier4 was not supplied:
        // its field is set to 6 without comparing, and the body uses Modifier2.INSTANCE. For
        // example, i2 = 8 gives i3 = 8, and the body then uses Modifier2.INSTANCE.
        int i3 = i2 & 8;
        Modifier modifier42;
        if (i3 != 0) {
            dirty |= 3072;
            modifier42 = modifier4;
        } else if ((i & 3072) == 0) {
            modifier42 = modifier4;
            dirty |= composer2.changed(modifier4) ? 2048 : 1024;
        } else {
            modifier42 = modifier4;
        }
        // 14376960 sets four fields to 6 without comparing, so z is never compared;
        // suspendFunction2 is compared with changedInstance.
        int dirty2 = dirty | 14376960;
        if ((100663296 & i) == 0) {
            dirty2 |= composer2.changedInstance(suspendFunction2) ? 67108864 : 33554432;
        }
        // The same skip test as in TooltipSurface, but over nine fields: the body is skipped only
        // when each field carries its value-2 bit and bit 0 is clear.
        if (composer2.shouldExecute((38347923 & dirty2) != 38347922, dirty2 & 1)) {
            modifier42 = i3 != 0 ? Modifier2.INSTANCE : modifier42;
            // The transition follows loadController.loading and carries the label "tooltip
            // transition".
            Transition transition = DimensionPresets.createTransition(loadController.loading, "tooltip transition", composer2, 48);
            Object next = composer2.rememberedValue();
            Action2 noReadObserver = null;
            EmptyValue tooltipAnchor = LockObject.EMPTY;
            // LockObject.EMPTY marks a slot never written. Each remember block below creates its
            // object only on the first composition and reuses the stored one afterwards.
            if (next == tooltipAnchor) {
                next = androidx.compose.runtime.e.e(null);
                composer2.updateRememberedValue(next);
            }
            MutableState tooltipText = (MutableState) next;
            Object next2 = composer2.rememberedValue();
            if (next2 == tooltipAnchor) {
                new StateSetter(tooltipText, 13);
                next2 = new TooltipState();
                composer2.updateRememberedValue(next2);
            }
            TooltipState tooltipState = (TooltipState) next2;
            Function2 lambda = IntUtils.composableLambda(-23901870, new AnchorContent(tooltipText, suspendFunction2), composer2);
            Object next3 = composer2.rememberedValue();
            if (next3 == tooltipAnchor) {
                next3 = androidx.compose.runtime.e.e(null);
                composer2.updateRememberedValue(next3);
            }
            MutableState tooltipBounds = (MutableState) next3;
            Object next4 = composer2.rememberedValue();
            if (next4 == tooltipAnchor) {
                // tooltipSize is built by DerivedStates.create from a reader over both tooltipText
                // and tooltipBounds.
                next4 = DerivedStates.create(new PairStateReader(tooltipText, tooltipBounds, 4));
                composer2.updateRememberedValue(next4);
            }
            FontState tooltipSize = (FontState) next4;
            MarkerInterface5 enterSpec = AnimationSpecs.create(composer2, 1);
            MarkerInterface5 exitSpec = AnimationSpecs.create(composer2, 4);
            ValueConverter floatConverter = Converters.FLOAT;
            boolean seeking = transition.isSeeking();
            TransitionState transitionState = transition.transitionState;
            Object next5;
            // When not seeking, the current state is read again only if the transition changed or
            // nothing is remembered. The read runs between Snapshots.enter and a restore in
            // finally, so the previous snapshot and read observer come back even if the read
            // throws. While seeking, the current state is read directly every time.
            if (!seeking) {
                composer2.startReplaceGroup(1666573488);
                boolean transitionChanged = composer2.changed(transition);
                next5 = composer2.rememberedValue();
                if (transitionChanged || next5 == tooltipAnchor) {
                    Snapshot refineContext = Snapshots.current();
                    Action2 entryLock;
                    if (refineContext != null) {
                        entryLock = refineContext.getReadObserver();
                    } else {
                        entryLock = null;
                    }
                    Snapshot parentScope = Snapshots.enter(refineContext);
                    try {
                        next5 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restore(refineContext, parentScope, entryLock);
                    }
                    composer2.updateRememberedValue(next5);
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1666827533);
                composer2.endReplaceGroup();
                next5 = transitionState.getCurrentState();
            }
            boolean booleanValue = (Boolean) next5;
            composer2.startReplaceGroup(838300572);
            float fullValue = 1.0f;
            // A false state gives scale 0.8 and a true state gives 1.0. The target below uses the
            // same mapping, so going from false to true animates the scale from 0.8 to 1.0.
            float initialScale = booleanValue ? 1.0f : 0.8f;
            composer2.endReplaceGroup();
            Float f2 = initialScale;
            boolean changed = composer2.changed(transition);
            Object next6 = composer2.rememberedValue();
            if (changed || next6 == tooltipAnchor) {
                next6 = DerivedStates.create(new TransitionStateReader(transition, 0));
                composer2.updateRememberedValue(next6);
            }
            boolean booleanValue2 = (Boolean) ((FontState) next6).getValue();
            composer2.startReplaceGroup(838300572);
            float targetScale = booleanValue2 ? 1.0f : 0.8f;
            composer2.endReplaceGroup();
            Float f4 = targetScale;
            boolean changed1 = composer2.changed(transition);
            Object next7 = composer2.rememberedValue();
            if (changed1 || next7 == tooltipAnchor) {
                next7 = DerivedStates.create(new TransitionStateReader(transition, 1));
                composer2.updateRememberedValue(next7);
            }
            WorkItem enterTransition = (WorkItem) ((FontState) next7).getValue();
            composer2.startReplaceGroup(-1664496585);
            composer2.endReplaceGroup();
            // division holds the scale animation, using enterSpec.
            ProperFloatArray division = DimensionPresets.animateValue(transition, f2, f4, enterSpec, floatConverter, composer2, 196608);
            Object next8;
            if (!transition.isSeeking()) {
                composer2.startReplaceGroup(1666573488);
                boolean transitionChanged2 = composer2.changed(transition);
                next8 = composer2.rememberedValue();
                if (transitionChanged2 || next8 == tooltipAnchor) {
                    Snapshot refineContext2 = Snapshots.current();
                    Action2 entryLock2 = refineContext2 != null ? refineContext2.getReadObserver() : noReadObserver;
                    Snapshot parentScope2 = Snapshots.enter(refineContext2);
                    try {
                        next8 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restore(refineContext2, parentScope2, entryLock2);
                    }
                    composer2.updateRememberedValue(next8);
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1666827533);
                composer2.endReplaceGroup();
                next8 = transitionState.getCurrentState();
            }
            boolean booleanValue4 = (Boolean) next8;
            composer2.startReplaceGroup(-1903393104);
            // A false state gives alpha 0.0 and a true state gives 1.0, so the fade runs between
            // those two values.
            float initialAlpha = booleanValue4 ? 1.0f : 0.0f;
            composer2.endReplaceGroup();
            Float f6 = initialAlpha;
            boolean changed2 = composer2.changed(transition);
            Object next9 = composer2.rememberedValue();
            if (changed2 || next9 == tooltipAnchor) {
                next9 = DerivedStates.create(new TransitionStateReader(transition, 2));
                composer2.updateRememberedValue(next9);
            }
            boolean booleanValue5 = (Boolean) ((FontState) next9).getValue();
            composer2.startReplaceGroup(-1903393104);
            float targetAlpha = !booleanValue5 ? 0.0f : fullValue;
            composer2.endReplaceGroup();
            Float f8 = targetAlpha;
            boolean changed3 = composer2.changed(transition);
            Object next10 = composer2.rememberedValue();
            if (changed3 || next10 == tooltipAnchor) {
                next10 = DerivedStates.create(new TransitionStateReader(transition, 3));
                composer2.updateRememberedValue(next10);
            }
            WorkItem exitSegment = (WorkItem) ((FontState) next10).getValue();
            composer2.startReplaceGroup(-111222965);
            composer2.endReplaceGroup();
            // exitTransition holds the alpha animation, using exitSpec.
            ProperFloatArray exitTransition = DimensionPresets.animateValue(transition, f6, f8, exitSpec, floatConverter, composer2, 196608);
            // The content block receives the bounds, the scale and alpha animations, the size, the
            // caller's content and tooltipState; the caller's change fields are forwarded with
            // fixed bits added.
            ViewModelScopes.show(positionProvider, IntUtils.composableLambda(-527401546, new ComposableBlock(tooltipBounds, division, exitTransition, tooltipSize, composableContent2, tooltipState, 11), composer2), loadController, modifier42, lambda, composer2,
                    (dirty2 & 14) | 100663344 | (dirty2 & 896) | (dirty2 & 7168) | (57344 & dirty2) | (458752 & dirty2) | (3670016 & dirty2)
                    | (dirty2 & 29360128));
            // Only affects the restart lambda: it gets true after the body ran, and the caller's z
            // when the body was skipped.
            z = true;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures all arguments, i and i2, so a restart calls this function again with the
            // same omitted-argument mask.
            scope.updateScope(new CaseLambda(positionProvider, composableContent2, loadController, modifier42, z, suspendFunction2, i, i2, 6));
        }
    }

    /**
     * Returns a LoadController remembered across compositions and built with SharedMutex.INSTANCE.
     * A new one is created on first composition, or when the constant false or the mutex compares
     * as changed.
     */
    public static final LoadController rememberTooltipState(Composer composer) {
        MutatorMutex mutator = SharedMutex.INSTANCE;
        boolean changed = ((Composer) composer).changedBoolean(false) | ((Composer) composer).changed(mutator);
        Composer composer2 = (Composer) composer;
        Object remembered = composer2.rememberedValue();
        if (changed || remembered == LockObject.EMPTY) {
            remembered = new LoadController(mutator);
            composer2.updateRememberedValue(remembered);
        }
        return (LoadController) remembered;
    }
}
