/*
 * Holds the twelve arguments of one PlaceComposables2.PlaceSaveSheet call and repeats that call
 * each time it is invoked with a Composer. Nothing is computed ahead of time. The constructor
 * copies every argument into a final field, and invoke passes the fields back in the same order,
 * with only the changed flags derived fresh.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
   public final Function1 label;
   public final LocationDetailsUiState content;
   public final Function0 icon;
   public final Function0 header;
   public final Function0 footer;
   public final Function0 leading;
   public final Function0 trailing;
   public final Function1 onClick;
   public final Function0 onLongClick;
   public final Function0 value;
   /**
    * Only used to derive the changed flags passed to PlaceSaveSheet.
    */
   public final int scope;
   /**
    * Passed through unchanged as the last argument of PlaceSaveSheet.
    */
   public final int action;

   public ContentLambda11(LocationDetailsUiState content, Function0 header, Function0 footer, Function0 leading, Function0 trailing, Function1 onClick, Function0 onLongClick, Function1 label, Function0 icon, Function0 value, int scope, int action) {
      this.content = content;
      this.header = header;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.label = label;
      this.icon = icon;
      this.value = value;
      this.scope = scope;
      this.action = action;
   }

   /**
    * The Integer second argument is unboxed and ignored, so the flags always come from the stored
    * scope and not from the caller.
    */
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ((Integer)obj2).intValue();
      // Setting bit 0 of scope before the conversion means that bit is always set on input. For
      // example, a scope of 6 goes in as 7.
      int changed = ComposeUtils.updateChangedFlags(this.scope | 1);
      // Argument order must match PlaceSaveSheet exactly; several parameters share the Function0
      // type, so a swap compiles silently.
      PlaceComposables2.PlaceSaveSheet(this.content, this.header, this.footer, this.leading, this.trailing, this.onClick, this.onLongClick, this.label, this.icon, this.value, composer, changed, this.action);
      return Unit.INSTANCE;
   }
}
