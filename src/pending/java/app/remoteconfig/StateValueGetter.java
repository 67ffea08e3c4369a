/*
 * Lazily reads a FontState's value and converts it in one of several ways chosen by variant, so
 * one class can serve as many different getters.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
   /**
    * Selects the conversion in invoke; values outside 0 to 18 use the plain float read.
    */
   public final int variant;
   public final FontState state;

   public StateValueGetter(FontState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      FontState state = this.state;
      // Variants 0 to 6, 16 to 18 and the default all unbox the value as a float.
      switch (this.variant) {
         case 0:
            return ((Number)state.getValue()).floatValue();
         case 1:
            return ((Number)state.getValue()).floatValue();
         case 2:
            return ((Number)state.getValue()).floatValue();
         case 3:
            return ((Number)state.getValue()).floatValue();
         case 4:
            return ((Number)state.getValue()).floatValue();
         case 5:
            return ((Number)state.getValue()).floatValue();
         case 6:
            return ((Number)state.getValue()).floatValue();
         case 7: {
            // Keeps the entries whose destination's navigatorName equals "composable", in their
            // original order, in a new list.
            Iterable entries = (List)state.getValue();
            ArrayList list = new ArrayList<>();
            for (Object o : entries) {
               if (ObjectEquality.areEqual(((NavEntry)o).destination.navigatorName, "composable")) {
                  list.add(o);
               }
            }

            return list;
         }
         case 8: {
            float floatValue = ((Number)state.getValue()).floatValue();
            // Clamps negatives to 0: -2.5 gives 0 and 3 gives 3. NaN passes through because NaN <
            // 0 is false.
            return !(floatValue < 0.0F) ? floatValue : 0.0F;
         }
         case 9: {
            PackedValue value = (PackedValue)state.getValue();
            // The packed field is read, but the PackedValue itself is returned unchanged.
            long packed = value.packed;
            return value;
         }
         case 10: {
            DefaultValue defaults = DefaultsHolder.DEFAULT;
            PackedValue value = (PackedValue)state.getValue();
            long packed = value.packed;
            return value;
         }
         case 11:
            // A null state gives 0.
            return state != null ? ((Number)state.getValue()).floatValue() : 0.0F;
         case 12:
            return state != null ? ((Number)state.getValue()).floatValue() : 0.0F;
         case 13:
            // True only for a strictly positive value; a null state gives false.
            return (state != null ? ((Number)state.getValue()).floatValue() : 0.0F) > 0.0F;
         case 14:
            return (state != null ? ((Number)state.getValue()).floatValue() : 0.0F) > 0.0F;
         case 15:
            // A null state falls back to 1.
            return state != null ? ((Number)state.getValue()).floatValue() : 1.0F;
         case 16:
            return ((Number)state.getValue()).floatValue();
         case 17:
            return ((Number)state.getValue()).floatValue();
         case 18:
            return ((Number)state.getValue()).floatValue();
         default:
            return ((Number)state.getValue()).floatValue();
      }
   }
}
