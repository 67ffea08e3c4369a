/*
 * Compose functions that draw a glow. GlowBox lays out its content in a box whose semantics come
 * from the alignment argument. GlowBackground draws a fixed-size spacer painted by a GlowPainter
 * in the ambient default color. Both register a restarter that re-invokes them with the same
 * arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public abstract class GlowDecorations {
    /**
     * This works out to about 20.71 (50 / 2.4142137) and is paired with the 25 height of the
     * background.
     */
    public static final float GLOW_RADIUS;

    static {
        // twice the 25dp height divided by 1 + sqrt(2)
        GLOW_RADIUS = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void GlowBox(TimeSource contentAlignment, Modifier modifier, long j, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1776202187);
        // 0x80 is forced into j's slot and is part of the 146 target, so j alone never forces
        // execution. With both parameters unchanged and i = 0, dirty is 2 | 16 | 0x80 = 146, and
        // the body may be skipped.
        int dirty = (composer2.changed(contentAlignment) ? 4 : 2) | i | (composer2.changed(modifier) ? 32 : 16) | 0x80;
        int changedFlag = 1;
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer2.startDefaults();
            int dirtyDefaults;
            // The caller's j survives only when bit 1 of i is set and the defaults are still
            // valid; otherwise j takes a fixed default. Both paths clear j's slot, 0x380.
            if ((i & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
                j = 9205357640488583168L;
            }
            composer2.endDefaults();
            int alignmentDirty = dirtyDefaults & 0xe;
            int alignmentChanged = alignmentDirty != 4 ? 0 : changedFlag;
            Object semanticsBlock = composer2.rememberedValue();
            // The semantics block is rebuilt only when the alignment slot reads 4 (changed) or
            // nothing is remembered yet.
            if (alignmentChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new DispatchFunction2(8, contentAlignment);
                composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
            Alignment2.box(contentAlignment, Alignment.Companion.getTopStart(), IntUtils.composableLambda(-1653527038, new GlowContent(semanticsModifier, j, 0), composer2), composer2, alignmentDirty | 0x1b0);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new GlowBoxRestarter(contentAlignment, modifier, j, i);
        }
    }

    public static final void GlowBackground(int i, int i2, Composer composer, Modifier modifier4) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(694251107);
        int defaultModifier = i2 & 1;
        int i3;
        // Bit 1 of i2 means the modifier was omitted. It is then marked unchanged (i | 6) and
        // replaced by Modifier2.INSTANCE when the body runs.
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer2.changed(modifier4) ? 4 : 2) | i;
        }
        if (composer2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (defaultModifier != 0) {
                modifier4 = Modifier2.INSTANCE;
            }
            Modifier sized = PaddingUtils.sized(modifier4, GLOW_RADIUS, 25.0F);
            long color = ((ColorHolder) composer2.consume(DefaultHolder.DEFAULT)).value;
            LayoutPrimitives.spacer(composer2, FloatUtil.drawBehind(sized, new GlowPainter(0, color)));
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new GlowBackgroundRestarter(modifier4, i, i2, 0);
        }
    }
}
