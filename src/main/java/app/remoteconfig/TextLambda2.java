/*
 * A composable lambda whose kind field picks one of two layouts for a text and a boolean. Kind 0
 * builds a row node by hand: vertically centred text, a 4-unit spacer, then a Switch. Any other
 * kind delegates to ComposeScreensKt.Subtitle. Both branches ask the Composer whether to run,
 * using the incoming changed flags, and skip to the group end otherwise.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public final class TextLambda2 implements Function2 {
   /**
    * 0 selects the row with a switch, and any other value selects Subtitle.
    */
   public final int kind;
   public final String text;
   public final boolean enabled;

   public TextLambda2(int kind, String text, boolean enabled) {
      this.kind = kind;
      this.text = text;
      this.enabled = enabled;
   }

   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      boolean shouldRun = false;
      Unit unit = Unit.INSTANCE;
      int flags;
      Composer engine;
      switch(kind) {
      case 0:
         Composer composerApi = (Composer)composer;
         flags = ((Integer)changed).intValue();
         boolean changedNow;
         // Low bits equal to 2 mean the caller reported no change, so the body may be skipped. For
         // example, flags 2 give false and skip bit 0, while flags 3 give true and skip bit 1.
         if ((flags & 3) == 2) {
            changedNow = false;
         } else {
            changedNow = true;
         }

         int skipBit = flags & 1;
         engine = (Composer)composerApi;
         if (engine.shouldExecute(changedNow, skipBit)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Alignment2.start, verticalAlignment, engine, 48);
            int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
            CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier2.EMPTY;
            Modifier modifier = ComposedModifierKt.materializeModifier(engine, emptyModifier);
            ComposeUiNode.Companion.getClass();
            // Reuses the existing node when recomposing, and creates a new one only while the
            // Composer is inserting.
            engine.startReusableNode();
            if (engine.getInserting()) {
               engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               engine.useNode();
            }

            // Node properties are applied in this sequence: measure policy, local map and key
            // hash, then finishUpdate, then the modifier built from the empty modifier.
            BundleUtils.update(measurePolicy, engine, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.update(localMap, engine, RouteRequest4.SET_LOCAL_MAP);
            BundleUtils.update(keyHash, engine, RouteRequest4.SET_KEY_HASH);
            BundleUtils.finishUpdate(engine);
            BundleUtils.update(modifier, engine, RouteRequest4.SET_MODIFIER);
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            // The style is the theme's bodyMedium merged with the emphasized overrides. The colour
            // is the theme's onSurface, both read from the same composition local.
            TextStyle style = ((ThemeValues)engine.consume(themeKey)).typography.bodyMedium.merge(TextStyleOverrides.EMPHASIZED);
            long textColor = ((ThemeValues)engine.consume(themeKey)).colors.onSurface;
            ComposeRuntime.text(this.text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, engine, 0, 0, 131066);
            CacheFactory.spacer(engine, PaddingUtils.width(emptyModifier, 4.0F));
            // Shows enabled as the switch's checked state and passes null for the change callback.
            SwitchKt.Switch(this.enabled, null, null, null, false, null, null, engine, 48, 124);
            // Closes the node opened by startReusableNode.
            engine.endNode();
         } else {
            // Lets the Composer keep the previous output of this group when execution is not
            // needed.
            engine.skipToGroupEnd();
         }

         return unit;
      default:
         Composer otherComposer = (Composer)composer;
         flags = ((Integer)changed).intValue();
         // Uses the same low-bit test as kind 0: the body runs unless the low bits are exactly 2.
         if ((flags & 3) != 2) {
            shouldRun = true;
         }

         int otherSkipBit = flags & 1;
         engine = (Composer)otherComposer;
         if (engine.shouldExecute(shouldRun, otherSkipBit)) {
            ComposeScreensKt.Subtitle(this.text, this.enabled, engine, 0, 0);
         } else {
            engine.skipToGroupEnd();
         }

         return unit;
      }
   }
}
