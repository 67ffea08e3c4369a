/*
 * Composable bodies selected by variant. Variant 0 shows the weather credits caption, variant 1
 * the retry label, and variant 2 emits a top-aligned, start-aligned column node that hosts the
 * shared section contents. Variant 4 returns the permission status label as a String, and every
 * other variant, including 3, returns a shimmer background Modifier for the given base modifier.
 * Variants 0 to 2 may skip their body and return Unit. Variant 4 and the default branch wrap their
 * work in a replace group and return a value instead.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;

import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSlotLambda2 implements Function3 {
   /**
    * Fixed at construction, so a given instance always runs the same branch of invoke.
    */
   public final int variant;

   public ComposeSlotLambda2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int variant = this.variant;
      Function0 nodeCreator = ComposeUiNode.Companion.getConstructor();
      Object empty = Composer.Companion.getEmpty();
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // Fallback width for the shimmer band while the measured width is still 0.
      int one = 1;
      boolean isFalse = false;
      switch(variant) {
      case 0: {
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         scope.getClass();
         // The body runs unless the masked change bits equal exactly 16; the lowest bit is passed
         // along as the force flag.
         boolean shouldRun = (changed & 0x11) != 16 ? true : isFalse;
         int forceFlag = changed & 1;
         Composer composer = (Composer)composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            String text = StringResources.stringResource(composer, R.string.weather_credits);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // Style and color both come from the theme composition local, so the caption follows
            // theme changes.
            TextStyle style = ((ThemeValues)composer.consume(themeKey)).typography.caption;
            long color = ((ThemeValues)composer.consume(themeKey)).colors.subtleText;
            // The trailing mask marks which of the many text parameters keep their defaults; here
            // only text, modifier, color and style are supplied.
            ComposeRuntime.text(text, PaddingModifier2.padding(modifier, 4.0F, 8.0F), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                  131064);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         scope.getClass();
         boolean shouldRun = (changed & 0x11) != 16 ? true : isFalse;
         int forceFlag = changed & 1;
         Composer composer = (Composer)composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            // Only the label string is supplied, and the mask 262142 leaves every other text
            // parameter at its default.
            ComposeRuntime.text(StringResources.stringResource(composer, R.string.retry_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 2: {
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         scope.getClass();
         boolean shouldRun = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer composer = (Composer)composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            // The measure policy stacks children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeCreator);
            } else {
               composer.useNode();
            }
            // Measure policy, locals and key hash are set before the modifier, which is
            // materialized against this composer.
            NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.applyCompositeKey(composer);
            NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The value 6 is passed to the section contents as its change bits.
            Integer contentChanged = 6;
            SectionContents.content.invoke(columnScope, composer, contentChanged);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 4: {
         PermissionStatus permissionState = (PermissionStatus)arg0;
         Composer composerApi = (Composer)arg1;
         ((Integer)arg2).getClass();
         permissionState.getClass();
         Composer composer = (Composer)composerApi;
         // Each label branch has its own replace group key, so a status change swaps the group
         // instead of updating it in place.
         composer.startReplaceGroup(928192084);
         int ordinal = permissionState.ordinal();
         String label;
         // Ordinal 0 gives the required label, 1 the recommended label and 2 the allowed label.
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal != 2) {
                  // Any other ordinal throws through the no-branch-matched helper.
                  throw BitHashing.noBranchMatched(composer, -1360603314, false);
               }

               composer.startReplaceGroup(-1360595512);
               label = StringResources.stringResource(composer, R.string.onboard_permissions_allowed);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1360598612);
               label = StringResources.stringResource(composer, R.string.onboard_permissions_recommended);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-1360601751);
            label = StringResources.stringResource(composer, R.string.onboard_permissions_required);
            composer.endReplaceGroup();
         }

         composer.endReplaceGroup();
         return label;
      }
      default: {
         Modifier base = (Modifier)arg0;
         Composer composerApi = (Composer)arg1;
         ((Integer)arg2).getClass();
         base.getClass();
         Composer composer = (Composer)composerApi;
         composer.startReplaceGroup(9433078);
         // The measured width is kept in a remembered int state that starts at 0 and survives
         // recomposition.
         Object remembered = composer.rememberedValue();
         if(remembered == empty) {
            remembered = androidx.compose.runtime.e.b(0);
            composer.updateRememberedValue(remembered);
         }
         MutableIntState widthState = (MutableIntState)remembered;
         CompositionLocal themeKey = SharedStateKt.localTheme;
         long baseColor = ((ThemeValues)composer.consume(themeKey)).colors.calendarIcon;
         long highlightColor = ((ThemeValues)composer.consume(themeKey)).colors.engineConnection;
         // The sweep runs from -1 to 2 in an endless 1200-step tween with fast-out-slow-in easing,
         // so the band starts and ends off the visible width.
         State sweep = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("shimmer", composer, 0, 0), -1.0F, 2.0F,
               Animations.infiniteRepeatable(ObjectEquality.tweenSpec(1200, 0, EasingKt.getFastOutSlowInEasing(), 2), null, 6), "shimmer sweep", composer, 29064, 0);
         int width = widthState.getIntValue();
         // For example, a width of 200 gives a half band of 120, while a width of 0 gives 0.6.
         float halfBand = (width >= 1 ? width : one) * 0.6F;
         // With width 200 and sweep 0.5, the center is 100, so the gradient runs from -20 to 220.
         float center = ((Number)sweep.getValue()).floatValue() * widthState.getIntValue();
         // The size callback is remembered so that the same instance, bound to widthState, is
         // handed to onSizeChanged each time.
         Object sizeCallback = composer.rememberedValue();
         if(sizeCallback == empty) {
            sizeCallback = new StateLambda(widthState, 8);
            composer.updateRememberedValue(sizeCallback);
         }
         Modifier sized = Preconditions5.onSizeChanged(base, (Function1)sizeCallback);
         // Base, highlight, base puts the highlight in the middle of the band and fades it out at
         // both ends.
         List colors = CollectionUtils.listOf(new Long[]{baseColor, highlightColor, baseColor});
         // x in the high 32 bits, y in the low 32 bits
         long start = (long)Float.floatToRawIntBits(center - halfBand) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         // Both points have y equal to 0, so the gradient is purely horizontal.
         long end = (long)Float.floatToRawIntBits(center + halfBand) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         Modifier result = BackgroundModifiers.background(sized, Gradients.linear(colors, start, end));
         // Every path of this branch closes the group it opened before returning.
         composer.endReplaceGroup();
         return result;
      }
      }
   }
}
