/*
 * Compose progress indicators drawn on a Canvas. LoadingIndicator and PulsingDots share one flow:
 * open a restart group, settle change flags, fill in defaults, and drive several values from one
 * infinite transition. Each then remembers a draw lambda that is rebuilt only when its inputs
 * change, and registers a recompose callback with the same arguments. drawTrack and
 * drawIndicatorBar draw an arc inside the canvas and a horizontal bar across it.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.animation.core.InfiniteTransition;

public abstract class ProgressAnimations {
   /**
    * Shared cubic easings: easeIn shapes each pulsing dot's rise, and easeOut is attached to the
    * middle loading-progress keyframe.
    */
   public static final CubicEasing easeIn = new CubicEasing(0.3F, 0.0F, 0.8F, 0.15F);
   public static final CubicEasing easeOut = new CubicEasing(0.2F, 0.0F, 0.0F, 1.0F);

   /**
    * changed holds per-argument change bits from the caller, and the 4 bit of defaults asks for
    * the default strokeWidth of 4.
    */
   public static final void LoadingIndicator(
           Modifier modifier,
           long color,
           float strokeWidth,
           long trackColor,
           int strokeCap,
           float gapSize,
           Composer composer,
           int changed,
           int defaults) {
      Composer realComposer = (Composer) composer;
      realComposer.startRestartGroup(333154241);
      int flags;
      // Modifier bits left at 0 by the caller are filled in by asking the composer: 4 if the
      // modifier changed, 2 if not.
      if ((changed & 6) == 0) {
         flags = (realComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      int dirty = flags | 0x10;
      // strokeWidth is compared only when it is not defaulted and not already flagged within
      // 0x180; a new value adds 256 and an unchanged one adds 128.
      int strokeWidthDefault = defaults & 4;
      if (strokeWidthDefault != 0) {
         dirty = flags | 0x190;
      } else if ((changed & 0x180) == 0) {
         dirty |= realComposer.changed(strokeWidth) ? 256 : 128;
      }
      int allFlags = dirty | 0x36400;
      // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
      // previous output.
      if (realComposer.shouldExecute((0x12493 & allFlags) != 74898, allFlags & 1)) {
         realComposer.startDefaults();
         int maskedFlags;
         // With bit 1 of changed set and defaults still valid, the given arguments are kept;
         // otherwise theme and fixed defaults are filled in.
         if ((changed & 1) != 0 && !realComposer.getDefaultsInvalid()) {
            realComposer.skipToGroupEnd();
            maskedFlags = allFlags & ~0x1c70;
         } else {
            color = ThemeColors.getNeuralTextColor(realComposer, 25);
            if (strokeWidthDefault != 0) {
               strokeWidth = 4.0F;
            }
            trackColor = ArgbColor.defaultTrackColor;
            maskedFlags = allFlags & ~0x1c70;
            strokeCap = 1;
            gapSize = 4.0F;
         }
         realComposer.endDefaults();

         // strokeWidth is density-independent, so at density 2.5 a width of 4 becomes a 10 px
         // stroke.
         float strokeWidthPx = ((Density) realComposer.consume(CompositionLocalsKt.getLocalDensity())).toPx(strokeWidth);
         StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0F, strokeCap, 0, null, 26);

         InfiniteTransition infiniteTransition = DialComposables.rememberDialResult(null, realComposer, 1);
         // rotation runs from 0 to 1080 (three times 360) on a linear timed spec of 6000, so it
         // reaches 540 halfway through a cycle.
         AnimatedState rotation = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 1080.0F,
                 ObjectEquality.infiniteRepeatable(ObjectEquality.timedSpec(6000, 0, Easings.linear, 2), null, 6),
                 null, realComposer, 4536, 8);
         AnimatedState sizeSweep = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 360.0F,
                 ObjectEquality.infiniteRepeatable(ObjectEquality.easedSpec(new AnimationLambda(28)), null, 6),
                 null, realComposer, 4536, 8);

         // progress follows a 6000 ms keyframe cycle: it reaches 0.87 at 3000 ms, the keyframe
         // carrying easeOut, and is back at 0.1 at 6000 ms before repeating.
         KeyframesBuilder keyframesConfig = new KeyframesBuilder();
         keyframesConfig.durationMillis = 6000;
         keyframesConfig.at(0.87F, 3000).easing = easeOut;
         keyframesConfig.at(0.1F, 6000);
         AnimatedState progress = DialComposables.rememberDialState(
                 infiniteTransition, 0.1F, 0.87F,
                 ObjectEquality.infiniteRepeatable(new SortedKeysTransform(keyframesConfig), null, 6),
                 null, realComposer, 4536, 8);

         Modifier mod = PaddingUtils.padding(SemanticsModifierKt.semantics(modifier, true, new AnimationLambda(29)), 40.0F);

         // The non-short-circuit | runs every changed call each time, keeping the composer's
         // remembered slots aligned; (maskedFlags & 0x380) == 256 holds when strokeWidth was found
         // changed above.
         boolean changedState = realComposer.changed(progress) | (maskedFlags & 0x380) == 256
                 | realComposer.changed(rotation) | realComposer.changed(sizeSweep)
                 | realComposer.changed(trackColor) | realComposer.changedInstance(stroke)
                 | realComposer.changed(color);

         Object onDraw = realComposer.rememberedValue();
         // The draw lambda captures its inputs, so it is built on first composition and rebuilt
         // only after a checked input changed; otherwise Canvas gets the same instance.
         if (changedState || onDraw == ComposerMarkers.EMPTY) {
            DrawLoadingLambda drawLambda = new DrawLoadingLambda(
                    progress, strokeCap, gapSize, strokeWidth, rotation, sizeSweep, trackColor, stroke, color);
            realComposer.updateRememberedValue(drawLambda);
            onDraw = drawLambda;
         }

         CanvasKt.Canvas(mod, (Function1) onDraw, realComposer, 0);
      } else {
         realComposer.skipToGroupEnd();
      }

      // When a scope is returned, LoadingRecompose lets the composer rerun this call with the
      // stored arguments and masks.
      ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new LoadingRecompose(
                 modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults));
      }
   }

   public static final void PulsingDots(
           Modifier modifier,
           long color,
           long trackColor,
           int strokeCap,
           float dotSize,
           Composer composer,
           int changed) {
      Float one = 1.0F;
      Float zero = 0.0F;
      Composer realComposer = (Composer) composer;
      realComposer.startRestartGroup(567589233);
      // Unlike LoadingIndicator, no argument is checked with the composer here; fixed bits 0x6c90
      // are OR-ed into changed.
      int flags = changed | 0x6c90;
      if (realComposer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         realComposer.startDefaults();
         // When the defaults are not kept, the colors come from theme indices 25 and 31, the cap
         // is 1 and the dot size is 4.
         if ((changed & 1) != 0 && !realComposer.getDefaultsInvalid()) {
            realComposer.skipToGroupEnd();
         } else {
            color = ThemeColors.getNeuralTextColor(realComposer, 25);
            trackColor = ThemeColors.getNeuralTextColor(realComposer, 31);
            strokeCap = 1;
            dotSize = 4.0F;
         }
         realComposer.endDefaults();

         InfiniteTransition infiniteTransition = DialComposables.rememberDialResult(null, realComposer, 1);

         // Each dot runs from 0 to 1 on its own 1750 ms cycle eased by easeIn, staggered as 0 to
         // 1000, 250 to 1250, 650 to 1500 and 900 to 1750 ms; at 1000 ms the first dot is done
         // while the fourth is 100 ms into its rise.
         KeyframesBuilder dot1Spec = new KeyframesBuilder();
         dot1Spec.durationMillis = 1750;
         CubicEasing dotEasing = (CubicEasing) (dot1Spec.at(zero, 0).easing = easeIn);
         dot1Spec.at(one, 1000);
         AnimatedState dot1Progress = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 1.0F,
                 ObjectEquality.infiniteRepeatable(new SortedKeysTransform(dot1Spec), null, 6),
                 null, realComposer, 4536, 8);

         KeyframesBuilder dot2Spec = new KeyframesBuilder();
         dot2Spec.durationMillis = 1750;
         dot2Spec.at(zero, 250).easing = dotEasing;
         dot2Spec.at(one, 1250);
         AnimatedState dot2Progress = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 1.0F,
                 ObjectEquality.infiniteRepeatable(new SortedKeysTransform(dot2Spec), null, 6),
                 null, realComposer, 4536, 8);

         KeyframesBuilder dot3Spec = new KeyframesBuilder();
         dot3Spec.durationMillis = 1750;
         dot3Spec.at(zero, 650).easing = dotEasing;
         dot3Spec.at(one, 1500);
         AnimatedState dot3Progress = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 1.0F,
                 ObjectEquality.infiniteRepeatable(new SortedKeysTransform(dot3Spec), null, 6),
                 null, realComposer, 4536, 8);

         KeyframesBuilder dot4Spec = new KeyframesBuilder();
         dot4Spec.durationMillis = 1750;
         dot4Spec.at(zero, 900).easing = dotEasing;
         dot4Spec.at(one, 1750);
         AnimatedState dot4Progress = DialComposables.rememberDialState(
                 infiniteTransition, 0.0F, 1.0F,
                 ObjectEquality.infiniteRepeatable(new SortedKeysTransform(dot4Spec), null, 6),
                 null, realComposer, 4536, 8);

         Modifier mod = PaddingUtils.paddingXY(
                 SemanticsModifierKt.semantics(modifier.then(SemanticsModifiers.increasedBounds), true, new AnimationLambda(29)),
                 240.0F, 4.0F);

         boolean changedState = realComposer.changed(dot1Progress) | realComposer.changed(trackColor)
                 | realComposer.changed(dot2Progress) | realComposer.changed(color)
                 | realComposer.changed(dot3Progress) | realComposer.changed(dot4Progress);

         Object onDraw = realComposer.rememberedValue();
         if (changedState || onDraw == ComposerMarkers.EMPTY) {
            DrawDotsLambda drawLambda = new DrawDotsLambda(
                    strokeCap, dotSize, dot1Progress, trackColor, dot2Progress, color, dot3Progress, dot4Progress);
            realComposer.updateRememberedValue(drawLambda);
            onDraw = drawLambda;
         }

         CanvasKt.Canvas(mod, (Function1) onDraw, realComposer, 0);
      } else {
         realComposer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new PulsingRecompose(modifier, color, trackColor, strokeCap, dotSize, changed));
      }
   }

   /**
    * The arc box is inset by half the stroke so the stroke's outer edge meets the canvas edge, and
    * only the width is read: width 48 with stroke 4 gives top-left (2, 2) and a 44 by 44 box.
    */
   public static final void drawTrack(DrawScope drawScope, float startAngle, float sweep, long color, StrokeStyle stroke) {
      float halfStroke = stroke.width / 2.0F;
      float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * halfStroke;
      long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
      // top-left offset and size are packed as two float bit patterns in one long
      DrawScope.drawArc(drawScope, color, startAngle, sweep, false,
              Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32,
              (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
              stroke, 832);
   }

   public static final void drawIndicatorBar(
           DrawScope drawScope, float start, float end, long color, float strokeWidth, int cap) {
      float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
      float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
      float centerY = height / 2.0F;
      boolean isLtr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
      // start and end are fractions of the width, mirrored for right-to-left layouts: width 200,
      // start 0.2 and end 0.5 give x from 40 to 100 in LTR and from 100 to 160 in RTL.
      float startX = (isLtr ? start : 1.0F - end) * width;
      float endX = (isLtr ? end : 1.0F - start) * width;
      // With cap 0, or a bar taller than it is wide, the line is drawn at mid-height without
      // clamping.
      if (cap == 0 || height > width) {
         DrawScope.drawLine(drawScope, color,
                 (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                 strokeWidth, 0, null, 496);
         return;
      }
      // keep rounded caps inside the bounds
      float halfStroke = strokeWidth / 2.0F;
      // Clamping keeps both ends within halfStroke of the edges: width 200, stroke 8, start 0 and
      // end 1 in LTR draw from 4 to 196.
      float maxX = width - halfStroke;
      if (startX < halfStroke) {
         startX = halfStroke;
      }
      if (startX > maxX) {
         startX = maxX;
      }
      if (endX < halfStroke) {
         endX = halfStroke;
      }
      if (!(endX > maxX)) {
         maxX = endX;
      }
      // Nothing is drawn when start equals end; the test uses the input fractions, not the clamped
      // positions.
      if (Math.abs(end - start) > 0.0F) {
         DrawScope.drawLine(drawScope, color,
                 (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                 strokeWidth, cap, null, 480);
      }
   }
}
