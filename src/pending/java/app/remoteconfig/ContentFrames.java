/*
 * Compose UI for a framed column and the rows inside it, built on the raw Composer API.
 * ContentFrameWithDefaults fills in Modifier2.a and defaultColors for omitted arguments, wraps its
 * Function1 into content and calls ContentFrame. ContentFrame wraps the caller's modifier with
 * colors.backgroundColor and other modifier helpers, emits one layout node and runs the content
 * inside it. StatusRow emits a row with an optional icon slot and a one-line label, using disabled
 * colours when its boolean is false. Each function records parameter changes in a bit mask, skips
 * when nothing changed, and registers itself to re-run with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ContentFrames {
    /**
     * Shared fallback colours, built once in the static block.
     */
    public static final ContextMenuColors defaultColors;

    /**
     * The changed mask i gives each parameter a three-bit slot after bit 0: colors at bits 1-3,
     * modifier at 4-6, content at 7-9. A slot that is still zero is compared here and set to
     * 'changed' (4, 32, 256) or 'same' (2, 16, 128).
     */
    public static final void ContentFrame(final ContextMenuColors colors, final Modifier modifier, final ComposableContent content, Composer composer, final int i) {
        int i2;
        Modifier mC;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-527864079);
        if ((i & 6) == 0) {
            i2 = (composer2.changed(colors) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(content) ? 256 : 128;
        }
        // 147 is bit 0 plus each slot's 'same' bit; a result of exactly 146 means all three are
        // 'same' and no forced run was asked for, so the body may be skipped. One 'changed'
        // parameter or bit 0 forces execution.
        if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Alignment.Vertical alignment = Dimens2.ROW_ALIGNMENT;
            mC = ScrollModifiers.L(PaddingModifier2.C(ClipModifiers.M(CoroutineBuilders.k(ShadowModifiers.K(modifier, 3.0f, CornerShapes.a(4.0f), 28), colors.backgroundColor, Shapes.d)), 0.0f, Dimens2.DEFAULT_PADDING, 1),
                    ScrollModifiers.J(composer2), true);
            // i3 shifts the mask up one slot; (i3 >> 6) & 112 then brings content's bits from
            // 10-12 down to 4-6 so the lambda sees its own change state, and 6 fills the scope
            // argument's slot.
            int i3 = (i2 << 3) & 7168;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.a(Arrangement.INSTANCE.getTop(), BoundsPresets.o, composer2, 0);
            int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4P = InitializationStatus.p(composer2, mC);
            Composer.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.P(columnPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.P(persistentHashMapM, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.P(Integer.valueOf(iHashCode), composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.L(composer2);
            BundleUtils.P(modifier4P, composer2, ComposeUiNode.Companion.getSetModifier());
            Integer scopeFlags = ((i3 >> 6) & 112) | 6;
            content.a(ColumnScopes.a, composer2, scopeFlags);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means this group can restart; the lambda re-runs ContentFrame with the
        // captured arguments and i | 1, whose bit 0 forces the body to run.
        ScopeUpdateScope scopeV = composer2.endRestartGroup();
        if (scopeV != null) {
            final ContextMenuColors restartColors = colors;
            final Modifier restartModifier = modifier;
            final ComposableContent restartContent = content;
            final int restartI = i;
            scopeV.updateScope((c, f) -> {
                ContentFrame(restartColors, restartModifier, restartContent, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * i2 is a defaults mask: bit 0 means modifier was omitted, bit 1 means colors were. Omitted
     * parameters get the static marks 6 and 48 instead of being compared; resultCallback2 is
     * always compared because it has no default.
     */
    public static final void ContentFrameWithDefaults(Modifier modifier, ContextMenuColors contextMenuColors, final Function1 resultCallback2, Composer composer, final int i, final int i2) {
        int iH;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-625529233);
        int i4 = i2 & 1;
        if (i4 != 0) {
            iH = i | 6;
        } else {
            iH = (composer2.changed(modifier) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            iH |= 48;
        } else {
            iH |= composer2.changed(contextMenuColors) ? 32 : 16;
        }
        iH |= composer2.changedInstance(resultCallback2) ? 256 : 128;
        if (composer2.shouldExecute((iH & 147) != 146, iH & 1)) {
            if (i4 != 0) {
                // Defaults are filled only when the body runs. On a skip, modifier and colors stay
                // as passed, and the restart lambda captures whichever values are current together
                // with the unchanged i2.
                modifier = Modifier2.a;
            }
            if (i5 != 0) {
                contextMenuColors = defaultColors;
            }
            // The callback and the chosen colours go into ComposeContentLambda11 variant 5, passed
            // under key -250345048 to IntUtils.s, whose result becomes ContentFrame's content.
            ComposableContent composableContentS = IntUtils.s(-250345048, new ComposeContentLambda11(5, resultCallback2, contextMenuColors), composer2);
            // Remaps the mask to ContentFrame's parameter order: modifier's bits 1-3 move to 4-6,
            // colors' bits 4-6 move to 1-3, and 384 marks the new content static. Example:
            // modifier 'changed' (4) becomes 32 and colors 'same' (16) becomes 2.
            int i3 = ((iH << 3) & 112) | ((iH >> 3) & 14) | 384;
            ContentFrame(contextMenuColors, modifier, composableContentS, composer2, i3);
        } else {
            composer2.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ContextMenuColors contextMenuColors2 = contextMenuColors;
        ScopeUpdateScope scopeV = composer2.endRestartGroup();
        if (scopeV != null) {
            Modifier restartModifier = modifier2;
            ContextMenuColors restartContextMenuColors = contextMenuColors2;
            final Function1 restartResultCallback2 = resultCallback2;
            final int restartI = i;
            final int restartI2 = i2;
            scopeV.updateScope((c, f) -> {
                ContentFrameWithDefaults(restartModifier, restartContextMenuColors, restartResultCallback2, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1), restartI2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Six parameters occupy slots from bits 1-3 up to 16-18; like ContentFrame, a zero slot is
     * compared and set to 'changed' or 'same'.
     */
    public static final void StatusRow(final String str, final boolean z, final ContextMenuColors contextMenuColors, final Modifier modifier, final Function3 suspendFunction3, final Function1 onValueChange, Composer composer, final int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2001167027);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer2.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer2.changed(contextMenuColors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i3 |= composer2.changedInstance(suspendFunction3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer2.changedInstance(onValueChange) ? 131072 : 65536;
        }
        // 74898 is the sum of the six 'same' bits, so the body is skipped only when every
        // parameter is 'same' and bit 0 is clear.
        if (composer2.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            Alignment.Vertical alignment = Dimens2.ROW_ALIGNMENT;
            float f = Dimens2.c;
            Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangements.spacedBy(f);
            // z2 is true when z's slot reads 'changed' (32), and 131072 is the same test for
            // onValueChange. If either changed or nothing is remembered yet, a new ToggleLambda(z,
            // onValueChange, 0) is stored; otherwise the remembered one is reused, so it never
            // holds a stale z or callback.
            boolean z2 = (112 & i3) == 32;
            boolean zJ = ((458752 & i3) == 131072) | z2;
            Object objQ = composer2.rememberedValue();
            if (zJ || objQ == Composer.Companion.getEmpty()) {
                objQ = new ToggleLambda(z, onValueChange, 0);
                composer2.updateRememberedValue(objQ);
            }
            Modifier modifier4C = PaddingModifier2.C(PaddingUtils.p(PaddingUtils.e(CacheFactory.z(modifier, z, str, null, (Function0) objQ, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), f, 0.0f, 2);
            // Children are spaced by Dimens2.c and aligned with Dimens2.ROW_ALIGNMENT; 54 (6 | 48)
            // marks both arguments static.
            MeasurePolicy columnStateM = RowKt.rowMeasurePolicy(spacedArrangement, alignment, composer2, 54);
            int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4P = InitializationStatus.p(composer2, modifier4C);
            Composer.Companion.getClass();
            composer2.startReusableNode();
            // Kept in a local so the nested icon node below uses the same factory.
            Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getInserting()) {
                composer2.createNode(composerFactory);
            } else {
                composer2.useNode();
            }
            BundleUtils.P(columnStateM, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.P(persistentHashMapM, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.P(Integer.valueOf(iHashCode), composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.L(composer2);
            BundleUtils.P(modifier4P, composer2, ComposeUiNode.Companion.getSetModifier());
            // The two replace-group keys differ so the composer keeps the icon and no-icon layouts
            // apart; a null icon leaves an empty group and no node.
            if (suspendFunction3 == null) {
                composer2.startReplaceGroup(-1597947094);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1597947093);
                float f2 = Dimens2.e;
                Modifier modifierL = PaddingUtils.l(Modifier2.a, f2, 0.0f, f2, f2, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.c, false);
                int iHashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMapM2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier4P2 = InitializationStatus.p(composer2, modifierL);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composerFactory);
                } else {
                    composer2.useNode();
                }
                BundleUtils.P(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.P(persistentHashMapM2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringBuilderUtils.o(iHashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                BundleUtils.P(modifier4P2, composer2, ComposeUiNode.Companion.getSetModifier());
                // The icon slot gets iconColor or disabledIconColor according to z, boxed as
                // ArgbColor because invoke takes Objects.
                long j = z ? contextMenuColors.iconColor : contextMenuColors.disabledIconColor;
                suspendFunction3.invoke(ArgbColor.box(j), composer2, 0);
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            long textColor = z ? contextMenuColors.textColor : contextMenuColors.disabledTextColor;
            int i4 = Dimens2.b;
            long j2 = Dimens2.h;
            FontWeightValue fontWeight = Dimens2.i;
            long j3 = Dimens2.j;
            long j4 = Dimens2.k;
            TextStyle textStyle = new TextStyle(textColor, j2, fontWeight, j4, i4, j3, 16613240);
            // Argument order matches ComposeLambdaWrapper's kind 0 call, so the label has overflow
            // 0, softWrap false, maxLines 1 and minLines 0, and takes the remaining width with
            // weight 1. (i3 & 14) forwards str's change bits into the text slot.
            BasicTexts.b(str, new LayoutWeightElement(1.0f, true), textStyle, 0, false, 1, 0, composer2, (i3 & 14) | 1572864, 952);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeV = composer2.endRestartGroup();
        if (scopeV != null) {
            final String restartStr = str;
            final boolean restartZ = z;
            final ContextMenuColors restartContextMenuColors = contextMenuColors;
            final Modifier restartModifier = modifier;
            final Function3 restartSuspendFunction3 = suspendFunction3;
            final Function1 restartOnValueChange = onValueChange;
            final int restartI = i;
            scopeV.updateScope((c, f) -> {
                StatusRow(restartStr, restartZ, restartContextMenuColors, restartModifier, restartSuspendFunction3, restartOnValueChange, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }

    static {
        long jE = ArgbColor.e;
        long j = ArgbColor.b;
        // Background uses ArgbColor.e; text and icon use ArgbColor.b, and both disabled colours
        // pass ArgbColor.b with 0.38f to ArgbColor.c.
        defaultColors = new ContextMenuColors(jE, j, j, ArgbColor.c(j, 0.38f), ArgbColor.c(j, 0.38f));
    }
}
