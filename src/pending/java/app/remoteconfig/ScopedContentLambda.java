/*
 * Builds a Modifier during composition. invoke opens a replace group, reads a remembered
 * InteractionState or creates one, applies the indication through ModifierDefaults.applyModifier,
 * and then chains one element built from the stored flags, role and content. The variant chooses
 * the element class and how content is cast. Both branches use the same group key, and each closes
 * its group before returning.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Modifier factory that adds selectable semantics for variant 0 and toggleable semantics for all
 * other variants, sharing one remembered interaction state.
 */
public final class ScopedContentLambda implements Function3 {
   public final AccessibilityRole role;
   public final CallbackBase content;
   public final boolean selected;
   public final NodeFactory indication;
   public final boolean enabled;
   public final int variant;

   /**
    * Stores the arguments as given. For variant 0, content must implement Function0, or invoke
    * throws when it casts.
    */
   public ScopedContentLambda(final NodeFactory indication, final boolean selected, final boolean enabled, final AccessibilityRole role, final CallbackBase content, final int variant) {
      this.variant = variant;
      this.indication = indication;
      this.selected = selected;
      this.enabled = enabled;
      this.role = role;
      this.content = (CallbackBase)content;
   }

   @Override
   public final Object invoke(final Object modifier, final Object composer, final Object changed) {
      Modifier result;
      switch (this.variant) {
         case 0: {
            ((Number)changed).intValue();
            Composer composer2 = (Composer)composer;
            composer2.startReplaceGroup(-1525724089);
            Object interaction = composer2.rememberedValue();
            // The interaction state is made only on first composition, so press state lasts across
            // recompositions.
            if (interaction == Composer.Companion.getEmpty()) {
               interaction = StringBuilderUtils.newInteractionState(composer2);
            }

            InteractionState interactionState = (InteractionState)interaction;
            Modifier base = ModifierDefaults.applyModifier(Modifier2.INSTANCE, interactionState, this.indication);
            AccessibilityRole role = this.role;
            Function0 action = (Function0)this.content;
            boolean selected = this.selected;
            boolean enabled = this.enabled;
            // then places the element after the indication modifier. The third element argument is
            // always null.
            result = base.then(new LayoutNodeElement(selected, interactionState, null, enabled, role, action));
            composer2.endReplaceGroup();
            break;
         }
         default: {
            ((Number)changed).intValue();
            Composer composer2 = (Composer)composer;
            composer2.startReplaceGroup(-1525724089);
            Object interaction = composer2.rememberedValue();
            if (interaction == Composer.Companion.getEmpty()) {
               interaction = StringBuilderUtils.newInteractionState(composer2);
            }

            InteractionState interactionState = (InteractionState)interaction;
            Modifier base = ModifierDefaults.applyModifier(Modifier2.INSTANCE, interactionState, this.indication);
            AccessibilityRole role = this.role;
            // Other variants need content to be a Function1, or this cast throws.
            Function1 callback = (Function1)this.content;
            boolean selected = this.selected;
            boolean enabled = this.enabled;
            // This element takes a constant false in its fourth argument, which LayoutNodeElement
            // has no counterpart for.
            result = base.then(new ToggleNodeElement(selected, interactionState, null, false, enabled, role, callback));
            composer2.endReplaceGroup();
         }
      }

      // result is assigned in both branches, so a modifier is always returned.
      return result;
   }
}
